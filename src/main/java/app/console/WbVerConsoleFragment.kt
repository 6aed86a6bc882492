/*
 * Builds the rows of a console screen: on the IO dispatcher it lists an asset directory and reads
 * entries from an asset-backed config loader, then adds up to two config rows followed by one row
 * per asset name. Asset rows show the text after the first dash as their value, while config rows
 * fetch theirs from the shared loader by key. createBinding must run before onActivityCreated or
 * recyclerView, since both read the lateinit binding.
 */
package app.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.loader.XmlConfigLoader as ConfigLoader
import app.core.loader.XmlConfigLoader.AssetConfigLoader as XmlConfigLoader
import app.databinding.WbVerConsoleBinding
import app.util.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.strings.ByteStringDecoder

class WbVerConsoleFragment : AbsConsoleFragment() {

    lateinit var binding: WbVerConsoleBinding

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val activity = requireActivity()
        val packages = withContext(Dispatchers.IO) {
            // asset path is stored as XOR-chained bytes with key 177
            val bs = byteArrayOf()
            // Walking from the last byte down XORs each byte with its predecessor while that
            // predecessor is still unchanged; walking upward would chain on already changed bytes.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 177).toByte()
            activity.assets.list(String(bs, Charsets.UTF_8))
        }
        // Capacity is the asset count plus two config rows, with a null listing counted as zero.
        val items = ArrayList<ConsoleItem>((packages?.size ?: 0) + 2)
        val scanner = XmlConfigLoader(StringDecoder.decode(byteArrayOf(), 188), StringDecoder.decode(byteArrayOf(), 222))
        val entries = withContext(Dispatchers.IO) {
                scanner.entries 
            }
        
        // Both config rows are added only when the loader returned a non-null, non-empty entry
        // list.
        if (entries != null && entries.isNotEmpty()) addItem(items, ConfigValueItem(StringDecoder.decode(byteArrayOf(), 84), scanner, StringDecoder.decode(byteArrayOf(), 118)))
        
        if (entries != null && entries.isNotEmpty()) addItem(items, ConfigValueItem(ByteStringDecoder.decode(byteArrayOf(), 46), scanner, StringDecoder.decode(byteArrayOf(), 224)))
        
        // A null listing adds no asset rows.
        packages?.forEach { name ->
            addItem(items, DashSplitter(name))
        }
        
        return items
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = WbVerConsoleBinding.inflate(inflater, group, false)
        this.binding = binding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(ByteStringDecoder.decode(byteArrayOf(), 6))
    }

    override val recyclerView: RecyclerView get() = binding.recyclerView

    // The part before the first '-' stays as title, the part after it is returned as value
    class DashSplitter(title: CharSequence) : SimpleConsoleItem(title) {
        override suspend fun splitAfterDash(): CharSequence {
            // Example: "core-1.2" leaves title "core" and returns "1.2"; since title is
            // reassigned, a second call on "a-b-c" splits "a" again after "b-c" came back first.
            val idx = title.indexOf('-')
            return if (idx != -1) {
                val after = title.subSequence(idx + 1, title.length)
                title = title.subSequence(0, idx)
                after
            } else description
        }
    }

    // Value is read from the loader under the given key
    class ConfigValueItem(title: CharSequence, val loader: ConfigLoader, key: String) : SimpleConsoleItem(title) {
        init {
            this.key = key
        }

        /**
         * The value is looked up again on every call, so it follows the loader's current data.
         */
        override suspend fun splitAfterDash(): CharSequence = loader.getValue(key)
    }

    companion object
}
