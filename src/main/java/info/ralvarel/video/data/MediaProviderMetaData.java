/*
 * Collects every name the app's content provider and its SQLite schema are built from: the
 * authority, content URIs, integer match codes, MIME types, table and column names, and the raw
 * SQL that creates and upgrades the tables. All URIs and MIME types are built from AUTHORITY,
 * which is the build's application id, so each build flavor gets its own provider authority. The
 * column-name constants are reused inside the CREATE and ALTER strings, so renaming one changes
 * both the schema and every query that refers to it. Field order matters, because several static
 * fields are computed from AUTHORITY during class initialization.
 */
package info.ralvarel.video.data;

import android.content.ContentResolver;
import android.net.Uri;

import info.ralvarel.video.BuildConfig;

public class MediaProviderMetaData {

    public static final String TAGS_PATH = "tags";
    public static final String MEDIA_PATH = "media";
    public static final String AUTHORS_PATH = "authors";
    public static final String PLAYLISTS_PATH = "playlists";
    public static final String SIMILAR_MEDIA_PATH = "similarmedia";
    public static final String TOTAL_SIZE_PATH = "size";
    public static final String AUDIO_PATH = "audio";

    /**
     * Because it is set by a method call, AUTHORITY is not a compile-time constant and is assigned
     * in textual order during class initialization; the URI and MIME-type fields below read it, so
     * they must stay after it or they would be built from null.
     */
    public static final String AUTHORITY = buildAuthority();

    private static String buildAuthority() {
        return BuildConfig.APPLICATION_ID;
    }

    public static final Uri AUTHORS_URI =
            Uri.parse("content://" + AUTHORITY + "/" + AUTHORS_PATH);

    public static final Uri MEDIA_URI =
            Uri.parse("content://" + AUTHORITY + "/" + MEDIA_PATH);

    public static final Uri PLAYLISTS_URI =
            Uri.parse("content://" + AUTHORITY + "/" + PLAYLISTS_PATH);

    public static final Uri SIMILARMEDIA_URI =
            Uri.parse("content://" + AUTHORITY + "/" + SIMILAR_MEDIA_PATH);

    public static final Uri TAGS_URI =
            Uri.parse("content://" + AUTHORITY + "/" + TAGS_PATH);

    public static final Uri TOTAL_SIZE_URI =
            Uri.parse("content://" + AUTHORITY + "/" + TOTAL_SIZE_PATH);

    public static final Uri AUDIO_URI =
            Uri.parse("content://" + AUTHORITY + "/" + AUDIO_PATH);

    /**
     * Codes run from 1 to 12, with a collection code and an item code for each path, except
     * similar media (7) and total size (10), which have only a collection code; the codes must
     * stay distinct so that a URI maps to exactly one case.
     */
    public static final int URI_MEDIA = 1;
    public static final int URI_MEDIA_ID = 2;
    public static final int URI_AUTHORS = 3;
    public static final int URI_AUTHORS_ID = 4;
    public static final int URI_PLAYLISTS = 5;
    public static final int URI_PLAYLISTS_ID = 6;
    public static final int URI_SIMILAR_MEDIA = 7;
    public static final int URI_TAGS = 8;
    public static final int URI_TAGS_ID = 9;
    public static final int URI_TOTAL_SIZE = 10;
    public static final int URI_AUDIO = 11;
    public static final int URI_AUDIO_ID = 12;

    /**
     * CURSOR_DIR_BASE_TYPE is "vnd.android.cursor.dir" and CURSOR_ITEM_BASE_TYPE is
     * "vnd.android.cursor.item", so MEDIA_CONTENT_TYPE is
     * "vnd.android.cursor.dir/vnd.<authority>.media" and the item type differs only in its prefix.
     */
    public static final String MEDIA_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + MEDIA_PATH;
    public static final String MEDIA_CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + MEDIA_PATH;

    public static final String AUTHORS_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + AUTHORS_PATH;
    public static final String AUTHORS_CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + AUTHORS_PATH;

    public static final String PLAYLISTS_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + PLAYLISTS_PATH;
    public static final String PLAYLISTS_CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + PLAYLISTS_PATH;

    /**
     * Similar media has only a directory MIME type, in line with its lack of an item match code;
     * total size, below, is handled the same way.
     */
    public static final String SIMILARMEDIA_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + SIMILAR_MEDIA_PATH;

    public static final String TAGS_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + TAGS_PATH;

    public static final String TAGS_CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + TAGS_PATH;

    public static final String TOTAL_SIZE_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + TOTAL_SIZE_PATH;

    public static final String AUDIO_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + AUDIO_PATH;
    public static final String AUDIO_CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
            "/vnd." + AUTHORITY + "." + AUDIO_PATH;


    /**
     * The key column is named "_id", the column name that Android cursor adapters expect as the
     * row id.
     */
    public static final String TABLE_MEDIA = "media";
    public static final String TABLE_MEDIA_ID = "_id";
    public static final String TABLE_MEDIA_VIDEO_LINK = "videolink";
    public static final String TABLE_MEDIA_VIDEO_PATH = "videopath";
    /**
     * This "audio" column of the media table is an integer that defaults to 0; it is separate from
     * the audio table declared further down, even though both use the same name.
     */
    public static final String TABLE_MEDIA_AUDIO = "audio";
    public static final String TABLE_MEDIA_IMAGE_LINK = "imagelink";
    public static final String TABLE_MEDIA_DURATION = "duration";
    public static final String TABLE_MEDIA_DATE = "date";
    public static final String TABLE_MEDIA_NAME = "name";
    public static final String TABLE_MEDIA_DOWNLOAD_COUNT = "downloadnum";
    public static final String TABLE_MEDIA_VISIT_COUNT = "visitcount";
    public static final String TABLE_MEDIA_DESCRIPTION_FULL = "fulldescription";
    public static final String TABLE_MEDIA_AUTHOR_ID = "authorid";
    public static final String TABLE_MEDIA_AUTHOR_NAME = "authorname";
    public static final String TABLE_MEDIA_PLAYLIST_ID = "playlistid";
    public static final String TABLE_MEDIA_IS_FAVOURITE = "favourite";
    public static final String TABLE_MEDIA_DOWNLOADING = "downloading";
    public static final String TABLE_MEDIA_DOWNLOADED = "downloaded";
    public static final String TABLE_MEDIA_SIZE = "datasize";
    public static final String TABLE_MEDIA_SIZE_SUM = "sizesum";
    public static final String TABLE_MEDIA_RATING = "rating";
    public static final String TABLE_MEDIA_RATING_MY = "myrating";
    public static final String TABLE_MEDIA_HASH = "hashsum";
    public static final String TABLE_MEDIA_VIMEO_HD = "vimeohd";
    public static final String TABLE_MEDIA_VIMEO_MD = "vimeomd";
    public static final String TABLE_MEDIA_SITE_RATING = "siterating";
    public static final String TABLE_MEDIA_FREE = "isfree";


    /**
     * Each video row must have a unique name, a video link, an author name and a hash; inserting a
     * second row with the same name violates the unique constraint. The favourite, downloading,
     * downloaded, size and rating columns default to 0, and the site rating defaults to 0.0. Some
     * fragments end in "," with no space before the next column name, which SQLite accepts.
     */
    public static final String CREATE_TABLE_MEDIA =
            "create table " + TABLE_MEDIA +
                    " ( " +
                    TABLE_MEDIA_ID + " integer primary key not null, " +
                    TABLE_MEDIA_NAME + " text not null unique, " +
                    TABLE_MEDIA_VIDEO_LINK + " text not null, " +
                    TABLE_MEDIA_VIDEO_PATH + " text, " +
                    TABLE_MEDIA_IMAGE_LINK + " text, " +
                    TABLE_MEDIA_DURATION + " integer, " +
                    TABLE_MEDIA_DATE + " integer, " +
                    TABLE_MEDIA_DOWNLOAD_COUNT + " integer, " +
                    TABLE_MEDIA_VISIT_COUNT + " integer, " +
                    TABLE_MEDIA_DESCRIPTION_FULL + " text, " +
                    TABLE_MEDIA_AUTHOR_ID + " integer, " +
                    TABLE_MEDIA_AUTHOR_NAME + " text not null, " +
                    TABLE_MEDIA_PLAYLIST_ID + " integer , " +
                    TABLE_MEDIA_IS_FAVOURITE + " integer default 0, " +
                    TABLE_MEDIA_DOWNLOADING + " integer default 0, " +
                    TABLE_MEDIA_DOWNLOADED + " integer default 0," +
                    TABLE_MEDIA_SIZE + " integer default 0," +
                    TABLE_MEDIA_RATING + " integer default 0," +
                    TABLE_MEDIA_RATING_MY + " integer default 0," +
                    TABLE_MEDIA_AUDIO + " integer default 0," +
                    TABLE_MEDIA_HASH + " text not null," +
                    TABLE_MEDIA_VIMEO_HD + " text," +
                    TABLE_MEDIA_VIMEO_MD + " text," +
                    TABLE_MEDIA_SITE_RATING + " real default 0.0," +
                    TABLE_MEDIA_FREE + " integer default 0 " +
                    ");";

    /**
     * These four ALTER statements add columns that CREATE_TABLE_MEDIA already defines; SQLite
     * rejects adding a column that already exists, so they apply only to a media table created
     * before these columns were in the schema, and each can run at most once on a given table.
     */
    public static final String ALTER_TABLE_MEDIA1 =
            "alter table " + TABLE_MEDIA + " add column " + TABLE_MEDIA_VIMEO_HD + " text;";
    public static final String ALTER_TABLE_MEDIA2 =
            "alter table " + TABLE_MEDIA + " add column " + TABLE_MEDIA_VIMEO_MD + " text;";
    public static final String ALTER_TABLE_MEDIA3 =
            "alter table " + TABLE_MEDIA + " add column " + TABLE_MEDIA_SITE_RATING + " real default 0.0;";
    public static final String ALTER_TABLE_MEDIA4 =
            "alter table " + TABLE_MEDIA + " add column " + TABLE_MEDIA_FREE + " integer default 0;";

    public static final String TABLE_TAGS = "tags";
    public static final String TABLE_TAGS_MEDIA_ID = "mediaid";
    public static final String TABLE_TAGS_TAGNAME = "tagname";

    /**
     * The composite primary key on (mediaid, tagname) lets a tag name occur at most once per media
     * row while the same tag name appears on many rows; this table has no "_id" column.
     */
    public static final String CREATE_TABLE_TAGS =
            "create table " + TABLE_TAGS +
                    " ( " +
                    TABLE_TAGS_MEDIA_ID + " integer not null, " +
                    TABLE_TAGS_TAGNAME + " text not null, " +
                    "PRIMARY KEY ( " + TABLE_TAGS_MEDIA_ID + ", " + TABLE_TAGS_TAGNAME + ") " +
                    " );";

    public static final String TABLE_AUTHORS = "authors";
    public static final String TABLE_AUTHORS_ID = "_id";
    public static final String TABLE_AUTHORS_DESCR = "description";
    public static final String TABLE_AUTHORS_IMAGE = "imagelink";
    /**
     * "mediacount" is not a column of CREATE_TABLE_AUTHORS below.
     */
    public static final String TABLE_AUTHORS_MEDIA_COUNT = "mediacount";
    public static final String TABLE_AUTHORS_NAME = "name";
    public static final String TABLE_AUTHORS_IMAGE_LIST = "imagelinkList";

    /**
     * Author names are unique and required, while description, image link and image-link list can
     * be null.
     */
    public static final String CREATE_TABLE_AUTHORS =
            "create table " + TABLE_AUTHORS +
                    " ( " +
                    TABLE_AUTHORS_ID + " integer primary key not null, " +
                    TABLE_AUTHORS_NAME + " text not null unique, " +
                    TABLE_AUTHORS_DESCR + " text, " +
                    TABLE_AUTHORS_IMAGE + " text, " +
                    TABLE_AUTHORS_IMAGE_LIST + " text " +
                    ");";

    /**
     * CREATE_TABLE_AUTHORS already includes the image-list column, so this statement fits only an
     * authors table created before that column existed.
     */
    public static final String ALTER_TABLE_AUTHORS1 =
            "alter table " + TABLE_AUTHORS + " add column " + TABLE_AUTHORS_IMAGE_LIST + " text;";

    public static final String TABLE_PLAYLISTS = "playlists";
    public static final String TABLE_PLAYLISTS_ID = "_id";
    public static final String TABLE_PLAYLISTS_NAME = "name";
    /**
     * "videocount" is not a column of CREATE_TABLE_PLAYLISTS below, which holds only the id and a
     * unique, required name.
     */
    public static final String TABLE_PLAYLISTS_COUNT = "videocount";

    public static final String CREATE_TABLE_PLAYLISTS =
            "create table " + TABLE_PLAYLISTS +
                    " ( " +
                    TABLE_PLAYLISTS_ID + " integer primary key not null, " +
                    TABLE_PLAYLISTS_NAME + " text not null unique " +
                    " );";

    /**
     * With no WHERE clause, this overwrites the hash of every media row with the same literal, so
     * all stored hash values are lost at once.
     */
    public static final String CAUSE_MEDIA_UPDATE =
            "update " + TABLE_MEDIA + " set " + TABLE_MEDIA_HASH + " = 'updatehash';";


    public static final String TABLE_AUDIO = "audio";
    public static final String TABLE_AUDIO_ID = "_id";
    public static final String TABLE_AUDIO_NAME = "name";
    public static final String TABLE_AUDIO_LINK = "link";
    public static final String TABLE_AUDIO_LINK_ANONS = "linkanons";
    public static final String TABLE_AUDIO_IMAGE_LINK = "imagelink";
    public static final String TABLE_AUDIO_DATE = "date";
    public static final String TABLE_AUDIO_DURATION = "duration";
    public static final String TABLE_AUDIO_DESCRIPTION_FULL = "fulldescription";
    public static final String TABLE_AUDIO_VISIT_COUNT = "visitcount";
    public static final String TABLE_AUDIO_AUTHOR_ID = "authorid";
    public static final String TABLE_AUDIO_AUTHOR_NAME = "authorname";
    public static final String TABLE_AUDIO_HASH = "hashsum";
    public static final String TABLE_AUDIO_RATING = "rating";
    public static final String TABLE_AUDIO_RATING_MY = "myrating";
    public static final String TABLE_AUDIO_SITE_RATING = "siterating";
    public static final String TABLE_AUDIO_PAID = "ispaid";

    /**
     * Each audio row needs a unique name, a link, an author name and a hash, just as media rows
     * do; the paid flag defaults to 0, the ratings to 0 and the site rating to 0.0, and no ALTER
     * statements are defined for this table.
     */
    public static final String CREATE_TABLE_AUDIO =
            "create table " + TABLE_AUDIO +
                    " ( " +
                    TABLE_AUDIO_ID + " integer primary key not null, " +
                    TABLE_AUDIO_NAME + " text not null unique, " +
                    TABLE_AUDIO_LINK + " text not null, " +
                    TABLE_AUDIO_LINK_ANONS + " text, " +
                    TABLE_AUDIO_IMAGE_LINK + " text, " +
                    TABLE_AUDIO_DURATION + " integer, " +
                    TABLE_AUDIO_VISIT_COUNT + " integer, " +
                    TABLE_AUDIO_DATE + " integer, " +
                    TABLE_AUDIO_DESCRIPTION_FULL + " text, " +
                    TABLE_AUDIO_AUTHOR_ID + " integer, " +
                    TABLE_AUDIO_AUTHOR_NAME + " text not null, " +
                    TABLE_AUDIO_RATING + " integer default 0," +
                    TABLE_AUDIO_RATING_MY + " integer default 0," +
                    TABLE_AUDIO_HASH + " text not null," +
                    TABLE_AUDIO_SITE_RATING + " real default 0.0," +
                    TABLE_AUDIO_PAID + " integer default 0 " +
                    ");";


}
