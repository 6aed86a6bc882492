/*
 * An Rx consumer that stores an emitted EntryList on the state holder and publishes a flat row
 * list for the adapter. Each entry becomes five rows in a fixed order: a type 0 row with the
 * formatted start, three type 1 label and value rows (start, end, duration), and an empty type 2
 * row. A null emission changes nothing.
 */
package app.timer.viewmodel

import app.utils.dFormat
import io.reactivex.rxjava3.functions.Consumer
import oooOOooo.oo0OOO00.oOooo000
import sleep.vm.model.EntryList
import sleep.vm.model.ErrorInfo

class RecordListBuilder<T : Any>(private val viewModel: SleepStateHolder) : Consumer<T> {
    override fun accept(t: T) {
        // Casting to a nullable type lets a null emission through, but any non-null value that is
        // not an EntryList throws.
        val entries = t as EntryList?
        if (entries != null) {
            // Stored before building the rows because the loop below reads viewModel.entries
            // rather than the local value.
            viewModel.entries = entries
            viewModel.entriesFlow.setValue(ArrayList<ErrorInfo>().apply {
                viewModel.entries.items.forEach {
                    add(
                        ErrorInfo(
                            0,
                            message = "",
                            detail = it.start.dFormat(oOooo000.oOOOOoo0(byteArrayOf(), 233))
                        )
                    )
                    add(
                        ErrorInfo(
                            1,
                            message = oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 62),
                            detail = it.start.dFormat(oOooo000.oOOOOoo0(byteArrayOf(), 143))
                        )
                    )
                    add(
                        ErrorInfo(
                            1,
                            message = oOooo000.oOOOOoo0(byteArrayOf(), 10),
                            detail = it.end.dFormat(oOooo000.oOOOOoo0(byteArrayOf(), 234))
                        )
                    )
                    // Duration is whole hours followed directly by leftover minutes, with no
                    // separator. For 5,400,000 ms, hours = 5400000/1000/60/60 = 1 and minutes =
                    // (5400000 - 3600000)/1000/60 = 30, giving "130". If either end of the entry
                    // is null, the text is empty.
                    add(
                        ErrorInfo(
                            1,
                            message = oO0ooO0O.oo00OOOO.oo000Ooo.o0O000O0.o0O000O0.o0O000O0.o0O000O0(byteArrayOf(), 236),
                            detail = if (it.start != null && it.end != null) "${((it.end!! - it.start!!) / 1000 / 60) / 60}${
                                ((it.end!! - it.start!!) - ((it.end!! - it.start!!) / 1000 / 60) / 60 * 60 * 60 * 1000) / 1000 / 60
                            }" else ""
                        )
                    )
                    // This row carries no text, and the adapter binds nothing for type 2.
                    add(
                        ErrorInfo(
                            2,
                            message = "",
                            detail = ""
                        )
                    )
                }
            })
        }
    }
}
