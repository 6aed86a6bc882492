/*
 * Orders MediaFileInfo values by sizeBytes, largest first, for sorting scanned apps.
 */
package app.battery.popup.scenes

import app.cache.key.MediaFileInfo

// sorts in descending order
class InstallTimeComparator : Comparator<MediaFileInfo> {

    override fun compare(o1: MediaFileInfo, o2: MediaFileInfo): Int {
        return compareValues(o2.sizeBytes, o1.sizeBytes)
    }

}
