/*
 * Handles the confirm button of a passphrase dialog. It reads the typed text, then closes the
 * dialog and clears the field. It builds the expected passphrase from a prefix, the current date
 * formatted in the default locale, and a suffix. On an exact match it stores a true flag under the
 * presenter's key and opens the presenter's selector dialog.
 */
package app.console

import android.content.DialogInterface
import android.widget.EditText
import app.text.decode.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 输入框确认回调：输入内容与按当前日期生成的口令一致时保存解锁标记并展示选择对话框
 */
class ConfirmDialogListener(
    // 持有存储与对话框的控制对象
    private val presenter: AutoPromptRunnable,
    // 口令输入框
    private val inputField: EditText
) : DialogInterface.OnClickListener {
    /**
     * The dialog closes and the field clears before any check, so a wrong entry closes the dialog
     * with no message.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 输入的口令
        val inputValue = inputField.text.toString()
        // 关闭输入对话框
        dialog.dismiss()
        // 清空输入内容
        inputField.setText("")
        // 日期格式化器
        val standardFormatter = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 121),
            Locale.getDefault()
        )
        // 当前日期文本
        val currentTime = standardFormatter.format(Date())
        // 口令前缀：逐字节异或还原
        val prefixBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
        }
        prefixBytes[0] = (166 xor prefixBytes[0].toInt()).toByte()
        val secretKeyBuilder = StringBuilder()
            .append(String(prefixBytes, Charsets.UTF_8))
            .append(currentTime)
        // 口令后缀
        val suffixBytes = byteArrayOf(-71)
        suffixBytes[0] = (143 xor suffixBytes[0].toInt()).toByte()
        val secretKeyValue = secretKeyBuilder.append(String(suffixBytes, Charsets.UTF_8)).toString()
        // The comparison is exact and case-sensitive. The expected value changes whenever the
        // formatted current time changes.
        val isAccepted = inputValue == secretKeyValue
        if (isAccepted) {
            // 保存解锁标记
            presenter.store.encode(presenter.flagKey, true)
            // 展示选择对话框
            presenter.showSelectorDialog()
        }
    }
}
