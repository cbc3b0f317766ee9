// Stands in for the platform's media provider (MediaStore, authority "media"), which this host lacks:
// one SQLite "files" table of the real files under the external storage folder, filled by scan() as
// the platform's media scanner fills it. The Files URI shows every row; the Images, Video and Audio
// URIs show the rows of their media_type. A query runs the caller's selection, arguments and sort
// order, and the limit given as "android:query-arg-sql-limit" (offset inside it) or as the generic
// limit / offset / sort-column keys. A delete removes the matching rows and, as the platform does
// for media rows, their files on disk. The host registers it (Host.install()); no manifest names it.
package com.dalvano.host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "files";
    /** The key the platform reads as the raw SQL LIMIT clause (hidden in ContentResolver). */
    private static final String QUERY_ARG_SQL_LIMIT = "android:query-arg-sql-limit";
    /** "n", "n, m" or "n offset m", as the platform's query builder accepts. */
    private static final Pattern LIMIT = Pattern.compile(
            "\\s*\\d+\\s*(,\\s*\\d+\\s*)?(\\s*offset\\s*\\d+\\s*)?", Pattern.CASE_INSENSITIVE);

    private static final int FILES = 1;
    private static final int FILES_ID = 2;
    private static final int IMAGES = 3;
    private static final int IMAGES_ID = 4;
    private static final int VIDEO = 5;
    private static final int VIDEO_ID = 6;
    private static final int AUDIO = 7;
    private static final int AUDIO_ID = 8;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(MediaStore.AUTHORITY, "*/file", FILES);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/file/#", FILES_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/images/media", IMAGES);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/images/media/#", IMAGES_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/video/media", VIDEO);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/video/media/#", VIDEO_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/media", AUDIO);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/media/#", AUDIO_ID);
    }

    /** Extensions the platform knows, for a host whose MimeTypeMap has none. */
    private static final Map<String, String> MIME = new HashMap<>();

    static {
        String[][] pairs = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"webp", "image/webp"}, {"bmp", "image/bmp"}, {"heic", "image/heic"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"},
                {"webm", "video/webm"}, {"avi", "video/avi"}, {"mov", "video/quicktime"},
                {"mp3", "audio/mpeg"}, {"m4a", "audio/mp4"}, {"ogg", "audio/ogg"}, {"wav", "audio/x-wav"},
                {"aac", "audio/aac"}, {"flac", "audio/flac"},
                {"apk", "application/vnd.android.package-archive"}, {"zip", "application/zip"},
                {"txt", "text/plain"}, {"log", "text/plain"}, {"html", "text/html"}, {"pdf", "application/pdf"},
                {"doc", "application/msword"}, {"xls", "application/vnd.ms-excel"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
        };
        for (String[] pair : pairs) {
            MIME.put(pair[0], pair[1]);
        }
    }

    private SQLiteDatabase mDb;

    @Override
    public boolean onCreate() {
        mDb = SQLiteDatabase.create(null);
        mDb.execSQL("CREATE TABLE " + TABLE + " ("
                + FileColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + FileColumns.DATA + " TEXT UNIQUE, "
                + FileColumns.DISPLAY_NAME + " TEXT, "
                + FileColumns.TITLE + " TEXT, "
                + FileColumns.SIZE + " INTEGER, "
                + FileColumns.DATE_ADDED + " INTEGER, "
                + FileColumns.DATE_MODIFIED + " INTEGER, "
                + FileColumns.MIME_TYPE + " TEXT, "
                + FileColumns.MEDIA_TYPE + " INTEGER DEFAULT 0, "
                + MediaStore.Video.VideoColumns.DURATION + " INTEGER)");
        return true;
    }

    /**
     * Like the platform's media scanner over the external storage folder: adds a row for each new
     * file or folder, refreshes the size and date of changed ones and drops the rows of files that
     * are gone. Returns the number of rows.
     */
    public int scan() {
        File root = Environment.getExternalStorageDirectory();
        Set<String> seen = new HashSet<>();
        scanFolder(root, seen);
        Set<String> gone = new HashSet<>();
        try (Cursor c = mDb.query(TABLE, new String[]{FileColumns.DATA}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                if (!seen.contains(c.getString(0))) {
                    gone.add(c.getString(0));
                }
            }
        }
        for (String path : gone) {
            mDb.delete(TABLE, FileColumns.DATA + " = ?", new String[]{path});
        }
        return seen.size();
    }

    private void scanFolder(File folder, Set<String> seen) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            seen.add(file.getAbsolutePath());
            record(file);
            if (file.isDirectory()) {
                scanFolder(file, seen);
            }
        }
    }

    private void record(File file) {
        String path = file.getAbsolutePath();
        ContentValues values = new ContentValues();
        values.put(FileColumns.SIZE, file.isDirectory() ? 0 : file.length());
        values.put(FileColumns.DATE_MODIFIED, file.lastModified() / 1000);
        if (mDb.update(TABLE, values, FileColumns.DATA + " = ?", new String[]{path}) > 0) {
            return;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String mime = file.isDirectory() ? null : mimeOf(dot < 0 ? "" : name.substring(dot + 1));
        int mediaType = mediaTypeOf(mime);
        values.put(FileColumns.DATA, path);
        values.put(FileColumns.DISPLAY_NAME, name);
        values.put(FileColumns.TITLE, dot > 0 ? name.substring(0, dot) : name);
        values.put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(FileColumns.MIME_TYPE, mime);
        values.put(FileColumns.MEDIA_TYPE, mediaType);
        if (mediaType == FileColumns.MEDIA_TYPE_VIDEO || mediaType == FileColumns.MEDIA_TYPE_AUDIO) {
            values.put(MediaStore.Video.VideoColumns.DURATION, durationOf(path));
        }
        mDb.insert(TABLE, null, values);
    }

    private static String mimeOf(String extension) {
        String ext = extension.toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime : MIME.get(ext);
    }

    private static int mediaTypeOf(String mime) {
        if (mime == null) {
            return FileColumns.MEDIA_TYPE_NONE;
        }
        if (mime.startsWith("image/")) {
            return FileColumns.MEDIA_TYPE_IMAGE;
        }
        if (mime.startsWith("video/")) {
            return FileColumns.MEDIA_TYPE_VIDEO;
        }
        if (mime.startsWith("audio/")) {
            return FileColumns.MEDIA_TYPE_AUDIO;
        }
        if (mime.startsWith("text/") || mime.equals("application/pdf") || mime.startsWith("application/msword")
                || mime.startsWith("application/vnd.ms-") || mime.startsWith("application/vnd.openxmlformats")) {
            return FileColumns.MEDIA_TYPE_DOCUMENT;
        }
        return FileColumns.MEDIA_TYPE_NONE;
    }

    /** The duration in ms the scanner reads from the file, or null when it cannot be read. */
    private static Long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? null : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing was opened.
            }
        }
    }

    /** The rows a URI stands for (its media type, its id) and what the caller adds to them. */
    private static final class Where {
        String clause;
        String[] args;

        Where(Uri uri, String selection, String[] selectionArgs) {
            int match = MATCHER.match(uri);
            switch (match) {
                case IMAGES:
                case IMAGES_ID:
                    add(FileColumns.MEDIA_TYPE + " = ?", String.valueOf(FileColumns.MEDIA_TYPE_IMAGE));
                    break;
                case VIDEO:
                case VIDEO_ID:
                    add(FileColumns.MEDIA_TYPE + " = ?", String.valueOf(FileColumns.MEDIA_TYPE_VIDEO));
                    break;
                case AUDIO:
                case AUDIO_ID:
                    add(FileColumns.MEDIA_TYPE + " = ?", String.valueOf(FileColumns.MEDIA_TYPE_AUDIO));
                    break;
                case FILES:
                case FILES_ID:
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
            if (match == FILES_ID || match == IMAGES_ID || match == VIDEO_ID || match == AUDIO_ID) {
                add(FileColumns._ID + " = ?", String.valueOf(ContentUris.parseId(uri)));
            }
            clause = DatabaseUtils.concatenateWhere(clause, selection);
            if (selectionArgs != null) {
                args = DatabaseUtils.appendSelectionArgs(args, selectionArgs);
            }
        }

        private void add(String part, String arg) {
            clause = DatabaseUtils.concatenateWhere(clause, part);
            args = DatabaseUtils.appendSelectionArgs(args, new String[]{arg});
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        Bundle args = queryArgs != null ? queryArgs : Bundle.EMPTY;
        String sortOrder = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        String[] sortColumns = args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (sortColumns != null) {
            sortOrder = String.join(", ", sortColumns)
                    + (args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION)
                    == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING ? " DESC" : " ASC");
        }
        String limit = args.getString(QUERY_ARG_SQL_LIMIT);
        if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT) + " OFFSET "
                    + args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        if (limit != null && !LIMIT.matcher(limit).matches()) {
            throw new IllegalArgumentException("Invalid LIMIT clause: " + limit);
        }
        Where where = new Where(uri, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS));
        String sql = SQLiteQueryBuilder.buildQueryString(false, TABLE, projection, where.clause, null, null,
                sortOrder, null);
        if (limit != null) {
            sql += " LIMIT " + limit;
        }
        return mDb.rawQuery(sql, where.args, signal);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        Bundle args = new Bundle();
        args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, args, null);
    }

    @Override
    public String getType(Uri uri) {
        Where where = new Where(uri, null, null);
        try (Cursor c = mDb.query(TABLE, new String[]{FileColumns.MIME_TYPE}, where.clause, where.args,
                null, null, null)) {
            return MATCHER.match(uri) % 2 == 0 && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mDb.insert(TABLE, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    /** Removes the matching rows and the files (not folders) they name from disk. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Where where = new Where(uri, selection, selectionArgs);
        try (Cursor c = mDb.query(TABLE, new String[]{FileColumns.DATA}, where.clause, where.args,
                null, null, null)) {
            while (c.moveToNext()) {
                File file = new File(c.getString(0));
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
        return mDb.delete(TABLE, where.clause, where.args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Where where = new Where(uri, selection, selectionArgs);
        return mDb.update(TABLE, values, where.clause, where.args);
    }
}
