/*
 * Immutable live channel record; every field is nullable and defaults to null.
 */
package app.model

data class LiveModel(
    val name: String? = null,
    val cat: String? = null,
    val type: String? = null,
    val url: String? = null,
    val uag: String? = null,
    val ref: String? = null,
    val cid: Long? = null)
