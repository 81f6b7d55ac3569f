/*
 * Fluent builder that assembles an https URL on the given domain from query parameters. Setters
 * store values and return the builder for chaining; the link, the fallback links and the social
 * title, description and image are URL-encoded on the way in. The constructor takes the package
 * name from the default FirebaseApp as the initial apn. build joins the fields in a fixed order,
 * leaving out null optional fields while always writing ibi, imv and isi.
 */
package ru.renrevia.utils

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import java.net.URLEncoder

class LinkBuilder {
    /**
     * link is set only through setLink, so it always holds an encoded value.
     */
    private var link: String? = null
    private var apn: String? = null
    private var afl: String? = null
    private var amv: String? = null
    private var ibi: String = "com.example.shop"
    private var imv: String = "3.0.2"
    private var ifl: String? = null
    private var isi: String = "YOUR_APP_STORE_ID"
    private var st: String? = null
    private var sd: String? = null
    private var si: String? = null
    private var ofl: String? = null
    private var domain: String = "links.example"

    init {
        val defaultInstance: FirebaseApp = FirebaseApp.getInstance()
        if (defaultInstance == null) {
            throw java.lang.IllegalStateException("FirebaseApp not initialized.")
        } else {
            val context: Context = defaultInstance.applicationContext
            // setApn takes a non-null String, so apn never becomes null after this and build
            // always writes the apn parameter.
            apn = context.packageName
        }
    }

    /**
     * On an encoding failure the error is logged and the raw value is kept, so building can still
     * go on. Example: "a b&c" encodes to "a+b%26c".
     */
    private fun getURLEncode(value: String): String {
        return try {
            URLEncoder.encode(value, "UTF-8")
        } catch (e: Exception) {
            Log.e("LinkBuilder", e.message)
            value
        }
    }

    fun setLink(link: String): LinkBuilder {
        this.link = getURLEncode(link)
        return this
    }

    /**
     * apn, amv, ibi, imv, isi and domain are stored exactly as given, with no encoding.
     */
    fun setApn(apn: String): LinkBuilder {
        this.apn = apn
        return this
    }

    fun setAmv(amv: String): LinkBuilder {
        this.amv = amv
        return this
    }

    /**
     * @param afl - fallback link for android
     */
    fun setAfl(afl: String?): LinkBuilder {
        // Passing null clears a fallback set earlier.
        this.afl = if (afl != null) getURLEncode(afl) else null
        return this
    }

    fun setIbi(ibi: String): LinkBuilder {
        this.ibi = ibi
        return this
    }

    fun setImv(imv: String): LinkBuilder {
        this.imv = imv
        return this
    }

    /**
     * ifl - fallback link for iPhone
     */
    fun setIfl(ifl: String?): LinkBuilder {
        this.ifl = if (ifl != null) getURLEncode(ifl) else null
        return this
    }

    /**
     * Both platform fallbacks receive the same encoded value, and null clears both.
     */
    fun setAflIfl(fl: String?): LinkBuilder {
        this.afl = if (fl != null) getURLEncode(fl) else null
        this.ifl = if (fl != null) getURLEncode(fl) else null
        return this
    }

    /**
     * isi - app store id
     */
    fun setIsi(isi: String): LinkBuilder {
        this.isi = isi
        return this
    }

    /**
     * st - Social title
     */
    fun setSt(st: String): LinkBuilder {
        this.st = getURLEncode(st)
        return this
    }

    /**
     * sd - Social description
     */
    fun setSd(sd: String): LinkBuilder {
        this.sd = getURLEncode(sd)
        return this
    }

    /**
     * si - Social image
     */
    fun setSi(si: String?) : LinkBuilder {
        this.si = if (si != null) getURLEncode(si) else null
        return this
    }

    /**
     * For desktop
     */
    fun setOfl(ofl: String?): LinkBuilder {
        this.ofl = if (ofl != null) getURLEncode(ofl) else null
        return this
    }

    fun setDomain(domain: String): LinkBuilder {
        this.domain = domain
        return this
    }

    fun build(): String {
        return "https://".plus(domain)
                .plus("/?")
                .plus(link?.let { "link=$it" } ?: "")
                .plus(apn?.let { "&apn=$it" } ?: "")
                .plus(amv?.let { "&amv=$it" } ?: "")
                .plus(afl?.let { "&afl=$it" } ?: "")
                .plus("&ibi=$ibi")
                .plus("&imv=$imv")
                .plus(ifl?.let { "&ifl=$it" } ?: "")
                .plus("&isi=$isi")
                .plus(st?.let { "&st=$it" } ?: "")
                .plus(sd?.let { "&sd=$it" } ?: "")
                .plus(si?.let { "&si=$it" } ?: "")
                .plus(ofl?.let { "&ofl=$it" } ?: "")
    }
}
