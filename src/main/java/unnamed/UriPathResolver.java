/*
 * Turns a content or file Uri into a file-system path string. getFilePath sorts document Uris by
 * provider (external storage, downloads or media) and sorts other Uris by scheme. It builds
 * storage paths directly and sends downloads and media through queryColumn. Any case with no
 * matching branch returns null.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UriPathResolver {

    /**
     * Queries with a single-column projection and returns that column from the first row. The
     * finally block closes the cursor on every path, including the early return. A null cursor or
     * an empty result gives null, and a missing column makes getColumnIndexOrThrow throw.
     */
    public static String queryColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = ViewTouchUtils.xorDecode("");
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static String getFilePath(final Context context, final Uri uri) {
        if (context == null || uri == null)
            return null;
        // DocumentProvider
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            // The document id is split and its first part names the volume type. Only a matching
            // type returns a path; other types fall through to the final null. An id with no
            // separator leaves a single element, so split[1] throws.
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(ViewTouchUtils.xorDecode(""));
                final String type = split[0];

                if (TxResponseParser.decodeString("").equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + ViewTouchUtils.xorDecode("") + split[1];
                }

            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id is parsed as a long and appended to a base content Uri; a
                // non-numeric id throws NumberFormatException.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(TxResponseParser.decodeString("")), Long.valueOf(id));

                return queryColumn(context, contentUri, null, null);

            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(ViewTouchUtils.xorDecode(""));
                final String type = split[0];

                Uri contentUri = null;

                if (TxResponseParser.decodeString("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                } else if (ViewTouchUtils.xorDecode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                } else if (TxResponseParser.decodeString("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The second part of the id becomes the only selection argument of the query.
                return queryColumn(context, contentUri, ViewTouchUtils.xorDecode(""), new String[]{split[1]});
            }

        } else if (TxResponseParser.decodeString("").equalsIgnoreCase(uri.getScheme())) {
            // For this scheme, Uris that isGooglePhotosUri accepts return their last path segment
            // without a query; all others are queried directly.
            if (isGooglePhotosUri(uri))
                return uri.getLastPathSegment();

            return queryColumn(context, uri, null, null);

        } else if (ViewTouchUtils.xorDecode("").equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * The authority checks use equals, so each match is exact and case-sensitive.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return TxResponseParser.decodeString("").equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return TxResponseParser.decodeString("").equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return ViewTouchUtils.xorDecode("").equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return TxResponseParser.decodeString("").equals(uri.getAuthority());
    }
}
