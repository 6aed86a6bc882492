/*
 * Callback run with a loaded Lottie composition. It clears cached state held by other objects and
 * deletes a folder on disk along with its files. It then picks a random image assets folder for
 * the animation view, hands the view the composition, and calls one more method on it. The
 * scratchers fragment must be attached, because requireContext throws otherwise.
 */
package app.scratch.fragment

import com.airbnb.lottie.LottieComposition
import kotlin.random.Random
import oO0ooO0O.oo0o0OoO.o0O000O0.o00oo0O
import oO0ooO0O.oo0o0OoO.o0O000O0.o0O00OOO
import oO0ooO0O.oo0o0OoO.o0O000O0.o0O00Oo.oo0o0OOO
import textcodec.primary.StringDecoder

class ScratchAssetLoader(
    private val fragment: GroupChatsProducer
) : (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        // clear cached data
        val context = fragment.scratchersFragment.requireContext()
        o0O00OOO.o0O000O0_4.clear()
        oo0o0OOO.oOoOoOo.o0O000O0.oo000Ooo(-1)
        // delete the folder and its files if it exists
        val assetFolder =
            o00oo0O.oOoOoOo(context).oOoOoOo()
        if (assetFolder.exists()) {
            // listFiles returns null when the path is not a directory, hence the safe calls. The
            // files are deleted first because deleting a non-empty directory fails.
            if (assetFolder.listFiles()?.isNotEmpty() == true) {
                assetFolder.listFiles()?.forEach { it.delete() }
            }
            assetFolder.delete()
        }

        // pick a random image assets folder; 5 leaves the folder unchanged
        val obj = fragment.scratchersFragment
        // Throws IllegalArgumentException if the view model is null, after the folder is already
        // deleted but before the animation view is touched.
        requireNotNull(obj.scratchViewModel)
        // Both bounds are included, which gives six equally likely values. Values 0 to 4 each
        // select one of five folders.
        val type = IntRange(0, 5).random(Random.Default)
        when (type) {
            0 -> obj.binding.content.animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 150))
            1 -> obj.binding.content.animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 89))
            2 -> obj.binding.content.animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 50))
            3 -> obj.binding.content.animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 179))
            4 -> obj.binding.content.animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 163))
        }

        // set composition
        fragment.scratchersFragment.binding.content.animationView.setComposition(composition)

        fragment.scratchersFragment.binding.content.animationView.ooOoo00O()
    }
}
