/*
 * Checks that a FlowPath survives Java serialization: the copy equals the original and answers
 * getStepPath the same way.
 */
package com.tz.gg.appproxy.config.bean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowPathTest {

    @Test
    fun aDeserializedFlowPathAnswersLookups() {
        val path = FlowPath("home", "popup", listOf("step1", "step2"))
        // use closes the object stream before the bytes are taken, which flushes the whole
        // serialized object into the buffer.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(path) } }
        val restored = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as FlowPath

        assertEquals(path.getStepPath(2), restored.getStepPath(2))
        assertEquals(path, restored)
    }
}
