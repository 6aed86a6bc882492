/*
 * Subclass of TimestampedValue that adds no members of its own.
 */
package app.step.entity

import app.data.model.TimestampedValue

class StepStatus : TimestampedValue()
