package info.ralvarel.video;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.blackflagsoft.amwayhome";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "amwayhome";
  public static final int VERSION_CODE = 33;
  public static final String VERSION_NAME = "1.1.1";
}
