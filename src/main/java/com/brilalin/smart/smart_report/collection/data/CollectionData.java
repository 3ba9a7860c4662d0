package com.brilalin.smart.smart_report.collection.data;

import java.io.File;
import java.util.HashMap;

/**
 * One kind of collected report data. Each collected item becomes one report file: the key is the
 * file's path relative to the report folder, the value its bytes.
 */
public interface CollectionData<T> {
    HashMap<File, byte[]> getFileData();
    void collection(T data);
}
