/*
 * Packs the direct children of a folder into one zip named after the folder, placed in
 * outputFolder. An existing archive of that name is deleted and recreated first. Each child is
 * streamed through a 2048 * 1024 byte (2 MiB) buffer into an entry named only by the file's name,
 * so entries sit at the archive root. The absolute path of the archive is returned, or null after
 * any IOException.
 */
package framework.tools.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip压缩工具类
 */
public class ZipUtils {
    /**
     * 将文件夹压缩成zip
     * @param folder 压缩的文件夹
     * @param outputFolder 压缩后的文件夹
     * @return 压缩后的文件路径
     */
    public static String zipFolder(File folder, String outputFolder) {
        String zippedPath = null;
        try {
            File zipFile = new File(outputFolder + File.separator + folder.getName() + ".zip");
            if (zipFile.exists()) {
                zipFile.delete();
            }
            zipFile.createNewFile();
            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile));
            // A non-directory argument still produces an archive, one with no entries.
            if (folder.isDirectory()) {
                File[] fs = folder.listFiles();
                for (int i = 0; i < fs.length; i++) {
                    // The same size is used for the BufferedInputStream and the read array, so
                    // each read moves up to 2,097,152 bytes into the current entry.
                    int BUFFER = 2048 * 1024;
                    FileInputStream fin = new FileInputStream(fs[i]);
                    BufferedInputStream ori = new BufferedInputStream(fin, BUFFER);
                    ZipEntry entry = new ZipEntry(fs[i].getName());
                    // putNextEntry closes the previous entry, so no explicit closeEntry is needed
                    // between files.
                    zip.putNextEntry(entry);
                    byte[] data = new byte[BUFFER];
                    int count;
                    while ((count = ori.read(data)) != -1) {
                        zip.write(data, 0, count);
                    }
                    ori.close();
                    fin.close();
                }
            }
            // Closing the stream writes the zip central directory. zippedPath is set only after
            // that, so the path is never returned for an unfinished archive.
            zip.close();
            zippedPath = zipFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return zippedPath;
    }
}
