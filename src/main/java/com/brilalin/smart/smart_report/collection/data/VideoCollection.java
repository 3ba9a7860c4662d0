/*
 * Holds recorded video bytes keyed by "video_" plus the current date-time, and exposes them as
 * relative Video/<key>.mp4 files mapped to their bytes.
 */
package com.brilalin.smart.smart_report.collection.data;

import com.brilalin.sws.util.Convert;

import java.io.File;
import java.util.HashMap;

public class VideoCollection extends HashMap<String, byte[]> implements CollectionData<byte[]>{

    private final String FILE_DIR_NAME = "Video";
    private final String PFIX_COLLECTION_NAME = "video_";
    private final String FILE_TYPE = ".mp4";

    @Override
    public HashMap<File, byte[]> getFileData() {
        HashMap<File, byte[]> fileDataMap = new HashMap<>();
        for(String keyFileName : keySet()) {
            byte[] data = get(keyFileName);
            if(data != null) {
                File file = new File(FILE_DIR_NAME, keyFileName + FILE_TYPE);
                // Example: key video_T becomes File("Video", "video_T.mp4"); null values are
                // skipped.
                fileDataMap.put(file, data);
            }
        }
        return fileDataMap;
    }

    @Override
    public void collection(byte[] data) {
        // A recording stored under the same timestamp text as an earlier one replaces it.
        put(PFIX_COLLECTION_NAME + Convert.ComDate.currDateTime(), data);
    }
}
