/*
 * Holds a serializable flow made of ordered path specs, each split on a decoded separator into a
 * path name and an ad name. Parsing is lazy: every public query calls parser() first, which fills
 * the name list, the name-to-entry map and the flow key. Equality and hashing compare only that
 * flow key. Steps are 1-based positions in the parsed name list.
 */
package com.tz.gg.appproxy.config.bean

import com.shield.runtime.codec.text.ByteStringDecoder
import java.io.Serializable
import secure.strings.StringDecoder

class FlowPath(

	val from: String,
	val style: String,
	val paths: List<String>,
	val senseParams: String = ""

) : Serializable {

	/**
	 * These caches are transient, so Java deserialization leaves them null rather than running
	 * these initializers; the isNullOrEmpty checks in parser() cover that.
	 */
	@Transient
	private var pathNames = mutableListOf<String>()
	@Transient
	private var pathHash = mapOf<String, PathEntry>()

	@Transient
	private var flowKey: String = ""

	private fun parser() {
		// Duplicate names keep only the later entry in the map but stay twice in pathNames, so
		// ["a","a"] gives one entry and steps 1 and 2 both return "a".
		if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
			val map = hashMapOf<String, PathEntry>()
			pathNames = mutableListOf()
			paths.forEach { path ->
				val entry = if (path.isNotEmpty()) {
					val process = path.split(StringDecoder.decode(byteArrayOf(), 58))
					when {
						process.isEmpty() -> PathEntry("", "")
						process.size == 1 -> PathEntry(process[0], "")
						// Parts after the second are dropped.
						process.size > 1 -> PathEntry(process[0], process[1])
						else -> PathEntry("", "")
					}
				} else {
					PathEntry("", "")
				}
				map[entry.name] = entry
				pathNames.add(entry.name)
			}
			pathHash = map
		}

		// The key is built once and then reused by equals, hashCode and getFlowKey.
		if (flowKey.isNullOrEmpty()) {
			val safe = senseParams.trim().takeIf { !it.isNullOrEmpty() } ?: ""
			flowKey = paths.joinToString(ByteStringDecoder.decode(byteArrayOf(), 92)) { it }
			// from, style and sense params joined, then '/' and the joined paths
			flowKey = arrayOf(from, style, safe).joinToString(StringDecoder.decode(byteArrayOf(), 193)) { it } + "/$flowKey"
		}
	}

	fun containsPath(path: String): Boolean {
		parser()
		// Empty path specs create a "" entry, so this guard stops an empty query from matching it.
		if (path.isEmpty()) return false
		return pathHash.containsKey(path)
	}

	fun containsStep(step: Int) = containsPath(getStepPath(step))

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FlowPath) return false
		parser()
		other.parser()
		return flowKey == other.flowKey
	}

	override fun hashCode(): Int {
		parser()
		return flowKey.hashCode() * 31
	}


	fun getParam(): Map<String, String> = mapOf(StringDecoder.decode(byteArrayOf(), 10) to getFlowKey())
	fun getFlowKey(): String {
		parser()
		return flowKey
	}

	/**
	 * 获取路径广告名
	 */
	fun getPathAdName(path: String): String {
		parser()
		if (path.isEmpty()) return ""
		return (pathHash[path])?.adName ?: ""
	}

	/**
	 * 获取路径广告名,1开始
	 */
	fun getStepAdName(step: Int) = getPathAdName(getStepPath(step))

	/**
	 * 获取路径,1开始
	 */
	fun getStepPath(step: Int): String {
		parser()
		// Step 1 maps to index 0; step 0 or a step past the list size returns "", which
		// containsStep then reports as false.
		val index = step - 1
		if (index in (pathNames.indices)) {
			return pathNames[index]
		}
		return ""
	}

	data class PathEntry(val name: String, val adName: String)

}
