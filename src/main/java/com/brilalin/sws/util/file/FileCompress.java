package com.brilalin.sws.util.file;

import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.progress.OnProgressCallback;
import com.brilalin.sws.util.progress.ProgressMonitor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips a folder's contents into one file and unzips archives, reporting through mProgress, which
 * each call replaces and which compressFile also uses.
 */
public class FileCompress {
    private ProgressMonitor mProgress; // 진행률 모니터
    private OnProgressCallback mProgressCallback;

    public FileCompress(OnProgressCallback callback) {
        mProgressCallback = callback;
    }

    /**
     * 지정한 폴더 및 파일들을 zip 파일로 변경함
     * @param targetPath 대상 파일 또는 폴더
     */
    public File createZip(File targetPath) {
        return createZip(targetPath, targetPath.getParentFile(), targetPath.getName());
    }

    /**
     * 지정한 폴더 및 파일들을 zip 파일로 변경함
     * @param targetPath 대상 파일 또는 폴더
     * @param zipFileName zip 파일 이름
     */
    public File createZip(File targetPath, String zipFileName) {
        return createZip(targetPath, targetPath.getParentFile(), zipFileName);
    }

    /**
     * 지정한 폴더 및 파일들을 zip 파일로 변경함
     * @param targetPath 대상 파일 또는 폴더
     * @param zipPath zip 파일 저장 위치
     * @param zipFileName zip 파일 이름
     */
    public File createZip(File targetPath, File zipPath, String zipFileName) {
        // Only a readable, writable directory with at least one child is zipped. Otherwise nothing
        // is written, null is returned and finish(false) is reported.
        boolean result = false;
        File zipFile = null;

        // 파라미터 체크
        if (targetPath != null && targetPath.canRead() && targetPath.canWrite()) {
            String path = targetPath.getPath();

            ZipOutputStream zos = null;
            File[] files = targetPath.listFiles();
            if (files != null && files.length > 0) {
                // The total is the number of direct children, but update() runs for every file at
                // any depth, so the count can pass the total; ProgressMonitor caps the percent at
                // 100.
                mProgress = new ProgressMonitor(files.length, 1, mProgressCallback);
                mProgress.start();

                try {
                    // 파일 이름 검증
                    if(!zipFileName.endsWith(".zip")) {
                        // Appends .zip when missing: "backup" becomes "backup.zip".
                        zipFileName = zipFileName + ".zip";
                    }

                    // 대상 경로가 없는 경우
                    if (!zipPath.exists()) {
                        zipPath.mkdir();
                    }

                    FileOutputStream fos =  new FileOutputStream(zipPath + "/" + zipFileName);    // ZIP압축파일을 저장할 장소
                    BufferedOutputStream bos = new BufferedOutputStream(fos, 2048);
                    zos = new ZipOutputStream(bos);

                    // 대상 파일/폴더 압축
                    for (File file: files) {
                        // Top-level children start with an empty prefix, so entry names are
                        // relative to targetPath and the folder itself gets no entry;
                        // targetPath/x.txt becomes "x.txt".
                        compressFile(path, "", file, zos, 2048);
                    }

                    zipFile = new File(zipPath, zipFileName);
                    // Reached only if every entry was written; any IOException leaves zipFile
                    // null.
                    result = true;

                } catch (FileNotFoundException e) {
                    DevLog.e(e);
                } catch (IOException e) {
                    DevLog.e(e);
                } finally {
                    if (zos != null) {
                        try {
                            // Closing writes the end of the archive. A close error leaves it
                            // incomplete, so no file is returned.
                            zos.flush();
                            zos.close();
                        } catch (IOException e) {
                            DevLog.e(e);
                            result = false;
                            zipFile = null;
                        }
                    }
                }
            }
        }

        if (mProgress == null) {
            // Needed when no monitor was created above, so finish() can still report the result.
            mProgress = new ProgressMonitor(mProgressCallback);
        }

        mProgress.finish(result);

        return zipFile;
    }

    /**
     * zip 파일로 압축하는 함수
     * @param path 경로
     * @param parent 대상 압축 조상 파일
     * @param source 대상 압축 파일
     * @param zos zos
     * @param bufferSize 버퍼 사이즈
     * @throws IOException
     */
    private void compressFile(final String path,
                              final String parent,
                              final File source,
                              final ZipOutputStream zos,
                              final int bufferSize) throws IOException {
        // 버퍼
        byte[] buf = new byte[bufferSize];

        // 파일일 경우
        if (source.isFile()) {
            // The entry name is the enclosing directory entry name plus the file name.
            zos.putNextEntry(new ZipEntry(parent + source.getName()));

            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(source));

            int size = 0;
            while ((size = bis.read(buf, 0, bufferSize)) != -1) {
                zos.write(buf, 0, size);
            }

            zos.flush();
            zos.closeEntry();
            bis.close();

            // One progress step per file; directories add none.
            mProgress.update();
        } else if (source.isDirectory()) {
            // A trailing slash marks a directory entry, and its name becomes the prefix of every
            // entry inside it.
            ZipEntry subDir = new ZipEntry(parent + source.getName() + "/");

            zos.putNextEntry(subDir);

            String[] subDirFiles = source.list();

            if (subDirFiles != null) {
                for (String file : subDirFiles) {
                    File subFile = new File(source.getPath() + "/" + file);
                    compressFile(path, subDir.getName(), subFile, zos, bufferSize);
                }
            }
        }
    }

    /**
     * 압축 풀기 함수
     * @param targetFile 압축 대상 파일
     * @param isCreateDir 폴더 생성 여부 (true: 폴더 이름으로 생성, false: 현재 폴더에 풀어 놓기)
     */
    public void decompressZip(File targetFile, boolean isCreateDir) {
        // Unzips next to the archive.
        decompressZip(targetFile, new File(targetFile.getParent()), isCreateDir);
    }

    /**
     * 압축 풀기 함수
     * @param target 압축 대상 파일
     * @param targetPath 압축 해체할 곳 위치
     * @param isCreateDir 폴더 생성 여부 (true: 폴더 이름으로 생성, false: 현재 폴더에 풀어 놓기)
     */
    public void decompressZip(File target, File targetPath, boolean isCreateDir) {
        boolean result = false;
        FileInputStream fis = null;
        ZipInputStream zis = null;
        FileOutputStream fos = null;

        // 대상 경로가 없는 경우
        if (!targetPath.exists()) {
            targetPath.mkdir();
        }

        if (isCreateDir) {
            String fileName = target.getName();

            // Drops only the last extension, so "a.b.zip" becomes "a.b". A name whose only dot is
            // first keeps its full name.
            if (fileName.lastIndexOf(".") > 0) {
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
            }

            targetPath = new File(targetPath.getPath(), fileName);

            targetPath.mkdir();
        }

        try {
            fis = new FileInputStream(target);
            zis = new ZipInputStream(fis);
            ZipEntry zipEntry = null;

            ZipFile zipFile = new ZipFile(target);
            // ZipFile.size() also counts directory entries, which never call update(), so the
            // percent may stay below 100 until finish() sends 100.
            int len = zipFile.size();
            zipFile.close();

            mProgress = new ProgressMonitor(len, 1, mProgressCallback);
            mProgress.start();

            while ((zipEntry = zis.getNextEntry()) != null) {
                File file = null;
                if (zipEntry.isDirectory()) {
                    file = new File(targetPath, zipEntry.getName());

                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    // Directories get no file copy and no progress step.
                    continue;
                } else {
                    file = new File(targetPath, zipEntry.getName());

                    String parent = targetPath.getCanonicalPath() + File.separator;
                    String path = file.getCanonicalPath();

                    // 압축 해제 위치를 벗어나는 항목은 건너뜀
                    if (!path.startsWith(parent)) {
                        continue;
                    }

                    if (!file.exists()) {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }

                        file.createNewFile();
                    }
                }

                fos = new FileOutputStream(file);
                byte[] buf = new byte[2048];
                int size = 0;

                // zis returns -1 at the end of the current entry, not of the archive.
                while((size = zis.read(buf, 0, 2048)) != -1) {
                    fos.write(buf, 0, size);
                }
                fos.close();

                mProgress.update();

                zis.closeEntry();
            }

            // Set only when every entry was read without an IOException.
            result = true;
        } catch (FileNotFoundException e) {
            DevLog.e(e);
        } catch (IOException e) {
            DevLog.e(e);
        } finally {
            // 리소스 해제
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {}
            }

            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {}
            }

            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {}
            }
        }

        if (mProgress == null) {
            mProgress = new ProgressMonitor(mProgressCallback);
        }

        mProgress.finish(result);
    }
}
