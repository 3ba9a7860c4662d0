/*
 * Holds LogInfo snapshots keyed by "log_" plus the current date-time, and turns them into relative
 * Log/<key>.txt files. Each file holds the bytes returned by that snapshot's getLog.
 */
package com.brilalin.smart.smart_report.collection.data;

import com.brilalin.smart.smart_report.dara.LogInfo;
import com.brilalin.sws.util.Convert;

import java.io.File;
import java.util.HashMap;

public class LogCollection extends HashMap<String, LogInfo> implements CollectionData<LogInfo> {

    //#############################################################################
    // 수집 된 데이터 수신시 사용되는 별도 데이터
    //#############################################################################

    private final String FILE_DIR_NAME = "Log";
    private final String PFIX_COLLECTION_NAME = "log_";
    private final String FILE_TYPE = ".txt";


    //#############################################################################
    // 수신 구현
    //#############################################################################

    @Override
    public HashMap<File, byte[]> getFileData() {
        HashMap<File, byte[]> fileDataMap = new HashMap<>();
        for(String keyFileName : keySet()) {
            LogInfo data = get(keyFileName);
            // Null entries can be stored through collection(null) and are skipped here.
            if(data != null) {
                File file = new File(FILE_DIR_NAME, keyFileName + FILE_TYPE);
                // The file content comes from getLog on the snapshot, not from the LogInfo object
                // itself.
                fileDataMap.put(file, data.getLog());
            }
        }
        return fileDataMap;
    }

    @Override
    public void collection(LogInfo data) {
        // Two snapshots taken within the same timestamp text share a key, so the later replaces
        // the earlier.
        put(PFIX_COLLECTION_NAME + Convert.ComDate.currDateTime(), data);
    }
}
