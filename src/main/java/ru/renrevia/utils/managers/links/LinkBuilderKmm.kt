package ru.renrevia.utils.managers.links

/**
 * The shared part of the dynamic-link builder: it keeps the link's parameters and builds the URL,
 * as `utils.LinkBuilder` does; the platform class gives the URL encoding and the package name (apn).
 */
abstract class LinkBuilderKmm : ILinkBuilder {
    private var link: String? = null
    private var apn: String? = null
    private var st: String? = null
    private var si: String? = null
    private var ofl: String? = null
    private val domain: String = "links.example"

    abstract fun getURLEncode(input: String): String

    abstract fun isDebug(): Boolean

    fun setApn(apn: String): ILinkBuilder {
        this.apn = apn
        return this
    }

    override fun setLink(link: String): ILinkBuilder {
        this.link = getURLEncode(link)
        return this
    }

    override fun setOfl(ofl: String): ILinkBuilder {
        this.ofl = getURLEncode(ofl)
        return this
    }

    override fun setSt(st: String): ILinkBuilder {
        this.st = getURLEncode(st)
        return this
    }

    override fun setSi(si: String): ILinkBuilder {
        this.si = getURLEncode(si)
        return this
    }

    override fun build(): String {
        return "https://".plus(domain)
            .plus("/?")
            .plus(link?.let { "link=$it" } ?: "")
            .plus(apn?.let { "&apn=$it" } ?: "")
            .plus(st?.let { "&st=$it" } ?: "")
            .plus(si?.let { "&si=$it" } ?: "")
            .plus(ofl?.let { "&ofl=$it" } ?: "")
    }
}
