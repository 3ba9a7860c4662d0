/*
 * Extends the library FileProvider without adding or overriding any behaviour.
 */
package com.brilalin.sws.util.file;

import androidx.core.content.FileProvider;

public class SmartFileProvider extends FileProvider {
}
