package app.telnovia.iptv

/**
 * One channel of a downloaded M3U playlist, as ListActivity parses it.
 */
class M3UItem {
    var name: String = ""
    var url: String? = null
    var logoUrl: String? = null
    var group: String? = null
    var country: String? = null
    var userAgent: String? = null
}
