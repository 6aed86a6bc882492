/*
 * Accepts only regular files whose names end in ".xlog", so directories and other files are
 * skipped when listing.
 */
package app.foundation.core.base.logging.vlog

import java.io.File
import java.io.FileFilter

object BufferedLogFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")
}
