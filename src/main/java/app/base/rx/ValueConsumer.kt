/*
 * A ResultCallback that accepts any nullable value.
 */
package app.base.rx

import app.ui.model.ResultCallback

interface ValueConsumer : ResultCallback<Any?>
