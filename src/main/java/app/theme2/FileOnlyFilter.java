/*
 * Accepts only non-null paths that name an existing regular file.
 */
package app.theme2;

import java.io.File;
import java.io.FileFilter;

public final class FileOnlyFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return file != null && file.isFile();
    }
}
