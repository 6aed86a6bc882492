/*
 * Empty class with no fields or behaviour of its own.
 */
package talberio.gdt.sdk

class AdInfo
