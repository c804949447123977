/*
 * Checks the contract constants of MediaProviderMetaData against a real SQLite engine. Each test
 * gets its own in-memory database: the table constants are executed as SQL, constrained inserts
 * are tried, and defaults are read back. Another test builds an older media and authors layout by
 * hand so the ALTER constants can be replayed over it. URIs and MIME types are compared with
 * strings built from APP_ID.
 */
package info.ralvarel.video.data;

import static info.ralvarel.video.data.MediaProviderMetaData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaProviderMetaDataTest {

    /**
     * The authority expected in every content URI and in every MIME type below.
     */
    private static final String APP_ID = "com.blackflagsoft.amwayhome";
    /**
     * The ContentResolver base types are vnd.android.cursor.dir and vnd.android.cursor.item, so
     * MEDIA_CONTENT_TYPE must read vnd.android.cursor.dir/vnd. + APP_ID + .media.
     */
    private static final String DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + APP_ID + ".";
    private static final String ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd." + APP_ID + ".";

    /**
     * create(null) opens an in-memory database, and JUnit makes a new instance for each test, so
     * no test sees another's tables.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    @Test
    public void contentUrisAndMatchCodes() {
        // The two arrays are matched by index, so a new URI needs its path added at the same
        // position.
        Uri[] uris = {AUTHORS_URI, MEDIA_URI, PLAYLISTS_URI, SIMILARMEDIA_URI, TAGS_URI, TOTAL_SIZE_URI, AUDIO_URI};
        String[] paths = {AUTHORS_PATH, MEDIA_PATH, PLAYLISTS_PATH, SIMILAR_MEDIA_PATH, TAGS_PATH, TOTAL_SIZE_PATH, AUDIO_PATH};
        for (int i = 0; i < uris.length; i++) {
            assertEquals("content://" + APP_ID + "/" + paths[i], uris[i].toString());
            assertEquals(APP_ID, uris[i].getAuthority());
        }
        Integer[] codes = {URI_MEDIA, URI_MEDIA_ID, URI_AUTHORS, URI_AUTHORS_ID, URI_PLAYLISTS, URI_PLAYLISTS_ID,
                URI_SIMILAR_MEDIA, URI_TAGS, URI_TAGS_ID, URI_TOTAL_SIZE, URI_AUDIO, URI_AUDIO_ID};
        // Integer[] rather than int[] makes asList give a list of codes; a clash between any two
        // codes shrinks the set below 12.
        assertEquals(12, new HashSet<>(Arrays.asList(codes)).size());
    }

    @Test
    public void mimeTypesFollowThePattern() {
        assertEquals(DIR + "media", MEDIA_CONTENT_TYPE);
        assertEquals(ITEM + "media", MEDIA_CONTENT_ITEM_TYPE);
        assertEquals(DIR + "authors", AUTHORS_CONTENT_TYPE);
        assertEquals(ITEM + "authors", AUTHORS_CONTENT_ITEM_TYPE);
        assertEquals(DIR + "playlists", PLAYLISTS_CONTENT_TYPE);
        assertEquals(ITEM + "playlists", PLAYLISTS_CONTENT_ITEM_TYPE);
        assertEquals(DIR + "similarmedia", SIMILARMEDIA_CONTENT_TYPE);
        // The similar-media and total-size entries have only a directory type here.
        assertEquals(DIR + "tags", TAGS_CONTENT_TYPE);
        assertEquals(ITEM + "tags", TAGS_CONTENT_ITEM_TYPE);
        assertEquals(DIR + "size", TOTAL_SIZE_CONTENT_TYPE);
        assertEquals(DIR + "audio", AUDIO_CONTENT_TYPE);
        assertEquals(ITEM + "audio", AUDIO_CONTENT_ITEM_TYPE);
    }

    @Test
    public void schemaHoldsKeysUniqueNamesAndDefaults() {
        for (String ddl : new String[]{CREATE_TABLE_MEDIA, CREATE_TABLE_TAGS, CREATE_TABLE_AUTHORS,
                CREATE_TABLE_PLAYLISTS, CREATE_TABLE_AUDIO}) {
            db.execSQL(ddl);
        }
        // The builder leaves the favourite, rating and free columns out, so their values below
        // come from the schema.
        ContentValues media = media("one", "h1");
        db.insertOrThrow(TABLE_MEDIA, null, media);
        // The identical second row must break a uniqueness constraint, not add a duplicate.
        assertThrows(SQLiteConstraintException.class, () -> db.insertOrThrow(TABLE_MEDIA, null, media));
        try (Cursor c = db.query(TABLE_MEDIA, new String[]{TABLE_MEDIA_IS_FAVOURITE, TABLE_MEDIA_SITE_RATING,
                TABLE_MEDIA_FREE}, null, null, null, null, null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
            assertEquals(0.0, c.getDouble(1), 0.0);
            assertEquals(0, c.getInt(2));
        }

        // The same media id and tag name twice must be rejected, so a media item cannot carry one
        // tag twice.
        ContentValues tag = new ContentValues();
        tag.put(TABLE_TAGS_MEDIA_ID, 1);
        tag.put(TABLE_TAGS_TAGNAME, "yoga");
        db.insertOrThrow(TABLE_TAGS, null, tag);
        assertThrows(SQLiteConstraintException.class, () -> db.insertOrThrow(TABLE_TAGS, null, tag));

        ContentValues audio = new ContentValues();
        audio.put(TABLE_AUDIO_NAME, "talk");
        audio.put(TABLE_AUDIO_LINK, "http://localhost/talk.mp3");
        audio.put(TABLE_AUDIO_AUTHOR_NAME, "author");
        audio.put(TABLE_AUDIO_HASH, "h");
        db.insertOrThrow(TABLE_AUDIO, null, audio);
        assertThrows(SQLiteConstraintException.class, () -> db.insertOrThrow(TABLE_AUDIO, null, audio));
        // The audio row never set the paid column, so it must read back as 0.
        assertEquals(0, longOf("select " + TABLE_AUDIO_PAID + " from " + TABLE_AUDIO));
    }

    @Test
    public void altersUpgradeOlderTablesOnlyOnce() {
        // An older layout without the columns the alters add, with a row inserted first so the new
        // columns must be filled for existing rows.
        db.execSQL("create table media (_id integer primary key not null, name text not null unique, "
                + "videolink text not null, authorname text not null, hashsum text not null);");
        db.execSQL("create table authors (_id integer primary key not null, name text not null unique);");
        db.insertOrThrow(TABLE_MEDIA, null, media("old", "h"));
        // The four media alters and the authors alter run in this order against the older tables.
        for (String alter : new String[]{ALTER_TABLE_MEDIA1, ALTER_TABLE_MEDIA2, ALTER_TABLE_MEDIA3,
                ALTER_TABLE_MEDIA4, ALTER_TABLE_AUTHORS1}) {
            db.execSQL(alter);
        }
        try (Cursor c = db.query(TABLE_MEDIA, new String[]{TABLE_MEDIA_VIMEO_HD, TABLE_MEDIA_VIMEO_MD,
                TABLE_MEDIA_SITE_RATING, TABLE_MEDIA_FREE}, null, null, null, null, null)) {
            c.moveToFirst();
            // Existing rows get null for both video link columns but 0 for rating and free.
            assertNull(c.getString(0));
            assertNull(c.getString(1));
            assertEquals(0.0, c.getDouble(2), 0.0);
            assertEquals(0, c.getInt(3));
        }
        // The authors table is empty, so the count is 0 either way; the query proves that the
        // image list column now exists.
        assertEquals(0, longOf("select count(" + TABLE_AUTHORS_IMAGE_LIST + ") from " + TABLE_AUTHORS));

        try (SQLiteDatabase fresh = SQLiteDatabase.create(null)) {
            fresh.execSQL(CREATE_TABLE_MEDIA);
            // The current media schema already has what ALTER_TABLE_MEDIA1 adds, so the alter
            // fails there and must run only on an older layout.
            assertThrows(SQLiteException.class, () -> fresh.execSQL(ALTER_TABLE_MEDIA1));
        }
    }

    @Test
    public void causeMediaUpdateResetsEveryHash() {
        db.execSQL(CREATE_TABLE_MEDIA);
        db.insertOrThrow(TABLE_MEDIA, null, media("one", "h1"));
        db.insertOrThrow(TABLE_MEDIA, null, media("two", "h2"));
        db.execSQL(CAUSE_MEDIA_UPDATE);
        // Two rows with different hashes must both end up with updatehash, so the statement
        // touches every row.
        assertEquals(2, longOf("select count(*) from " + TABLE_MEDIA + " where " + TABLE_MEDIA_HASH + " = 'updatehash'"));
    }

    /**
     * Fills only the name, link, author and hash; the link is built from the name.
     */
    private static ContentValues media(String name, String hash) {
        ContentValues values = new ContentValues();
        values.put(TABLE_MEDIA_NAME, name);
        values.put(TABLE_MEDIA_VIDEO_LINK, "http://localhost/" + name);
        values.put(TABLE_MEDIA_AUTHOR_NAME, "author");
        values.put(TABLE_MEDIA_HASH, hash);
        return values;
    }

    /**
     * Runs a query that yields one number and closes the statement afterwards.
     */
    private long longOf(String sql) {
        try (SQLiteStatement statement = db.compileStatement(sql)) {
            return statement.simpleQueryForLong();
        }
    }
}
