/*
 * Holds captured screen images keyed by "capture_" plus the current date-time, and turns them into
 * relative Capture/<key>.jpg files mapped to their bytes for saving.
 */
package com.brilalin.smart.smart_report.collection.data;

import com.brilalin.sws.util.Convert;

import java.io.File;
import java.util.HashMap;

public class CaptureCollection extends HashMap<String, byte[]> implements CollectionData<byte[]> {

    //#############################################################################
    // 수집 된 데이터 수신시 사용되는 별도 데이터
    //#############################################################################


    private final String FILE_DIR_NAME = "Capture";
    private final String PFIX_COLLECTION_NAME = "capture_";
    private final String FILE_TYPE = ".jpg";


    //#############################################################################
    // 수신 구현
    //#############################################################################

    @Override
    public HashMap<File, byte[]> getFileData() {
        HashMap<File, byte[]> fileDataMap = new HashMap<>();
        for(String keyFileName : keySet()) {
            byte[] data = get(keyFileName);
            // HashMap allows null values, so collection(null) stores an entry; such entries are
            // left out here.
            if(data != null) {
                // Example: key capture_T becomes File("Capture", "capture_T.jpg"), a relative path
                // with no base directory.
                File file = new File(FILE_DIR_NAME, keyFileName + FILE_TYPE);
                fileDataMap.put(file, data);
            }
        }
        return fileDataMap;
    }

    @Override
    public void collection(byte[] data) {
        // A capture made while another with the same timestamp text is stored replaces that
        // earlier one.
        put(PFIX_COLLECTION_NAME + Convert.ComDate.currDateTime(), data);
    }
}
