/*
 * Fluent link builder: each setter returns a builder so calls chain, and build produces the link
 * string.
 */
package ru.renrevia.utils.managers.links

interface ILinkBuilder {

    fun setLink(link: String): ILinkBuilder
    fun setOfl(ofl: String): ILinkBuilder
    fun setSt(st: String): ILinkBuilder
    fun setSi(si: String): ILinkBuilder
    fun build(): String
}
