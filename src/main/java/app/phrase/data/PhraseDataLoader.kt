/*
 * Builds one round of a phrase puzzle from the phrase data source. getPhraseData picks a random
 * helper row and column, takes an entry, and looks up a helper entry that shares that entry's
 * text. From the two entries it lays out a 4x4 hint grid and a list of answer options. If either
 * lookup returns null, the loop draws new positions and tries again, so the method returns only
 * after both succeed.
 */
package app.phrase.data

import android.util.Log
import app.data.model2.ChunkInfo
import app.data.model2.SettingOption
import app.data.model2.TagInfo
import app.text.codec.simple.core.TextDecoder
import app.text.format.append.TextAppender
import lib.text.StringDecoder

/**
 * Loads puzzle data for phrase matching games.
 */
class PhraseDataLoader(private val phraseRepository: PhraseRepository) {

    // Picks new random positions until both a phrase and a matching helper phrase are found.
    fun getPhraseData() : ChunkInfo {
        // Each failed pass starts over with fresh random positions rather than reusing the
        // previous ones.
        while (true) {
            val helpColumn = (0 until 4).random()
            val helpRow = (0 until 4).random()
            val tag = StringDecoder.decode(byteArrayOf(), 51)
            val builder = StringBuilder()
            TextAppender.appendEntry(byteArrayOf(), 113, builder, helpColumn)
            TextAppender.appendField(byteArrayOf(), 253, builder, helpRow)
            Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 44)).append(1f).toString())
            val correctTitle = phraseRepository.getPhraseDao().dao
            Log.i(TextDecoder.decode(byteArrayOf(), 102), TextDecoder.decode(byteArrayOf(), 222) + correctTitle)
            if (correctTitle == null) {
                Log.i(TextDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 68))
            } else {
                // The text at helpRow becomes both the correct answer and the key that selects the
                // helper entry. For example, row 0 maps to subtitle.
                val categoryTitle = phraseRepository.selectPhraseText(correctTitle, helpRow)
                Log.i(StringDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 245) + categoryTitle)
                val helperTitle = correctTitle.title
                val helperDao = phraseRepository.getPhraseDao().selectDao(helpColumn, categoryTitle, helperTitle, 1f)
                Log.i(TextDecoder.decode(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 81) + helperDao)
                if (helperDao != null) {
                    val hintTags = mutableListOf<TagInfo>()
                    // The grid is filled row-major, so each cell sits at list index pos*4+pos2.
                    // With helpRow=1 and helpColumn=2, the checked cell is index 6. The other row
                    // 1 cells take helper texts, the other column 2 cells take entry texts, and
                    // the remaining cells stay empty.
                    for (pos in 0 until 4) {
                        for (pos2 in 0 until 4) {
                            if (pos == helpRow && pos2 == helpColumn) {
                                // Here the text equals categoryTitle, because pos equals helpRow.
                                hintTags.add(TagInfo(label = phraseRepository.selectPhraseText(correctTitle, pos), checked = true))
                            } else if (pos == helpRow) {
                                hintTags.add(TagInfo(label = phraseRepository.selectPhraseText(helperDao, pos2)))
                            } else if (pos2 == helpColumn) {
                                hintTags.add(TagInfo(label = phraseRepository.selectPhraseText(correctTitle, pos)))
                            } else {
                                hintTags.add(TagInfo(label = null))
                            }
                        }
                    }
                    // The cast assumes the query returns strings. The call asks for 3 items, but
                    // the code handles any size.
                    val contentTags = phraseRepository.getPhraseDao().queryPhrases(helpColumn, categoryTitle, 3, 1f) as List<String>
                    val settingOptions = mutableListOf<SettingOption>()
                    for (item in contentTags) {
                        settingOptions.add(SettingOption(key = item))
                    }
                    // The insert index ranges from 0 to size inclusive, so the answer can land at
                    // the end. With 3 distractors, it takes one of 4 slots.
                    settingOptions.add((0..contentTags.size).random(), SettingOption(key = categoryTitle))
                    return ChunkInfo(helpColumn, helpRow, correctTitle, helperDao, categoryTitle, hintTags, settingOptions)
                } else {
                    Log.i(TextDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 254))
                }
            }
        }
    }
}
