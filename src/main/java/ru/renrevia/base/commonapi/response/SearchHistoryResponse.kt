/*
 * Holds one page of search history entries as a list of strings alongside paging counters, with
 * equality, hashing and a readable string built over all five fields. Only data is public; the
 * four counters are private yet still take part in equals, hashCode and toString.
 */
package ru.renrevia.base.commonapi.response

class SearchHistoryResponse {

    private val currentPage: Int? = null

    private val count: Int? = null

    private val totalPages: Int? = null

    private val totalCount: Int? = null

    val data: List<String?>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryResponse) return false

        if (currentPage != other.currentPage) return false
        if (count != other.count) return false
        if (totalPages != other.totalPages) return false
        if (totalCount != other.totalCount) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in declaration order with multiplier 31 and null counted as 0, so
        // an instance with every field null hashes to 0. Equal instances hash alike because equals
        // checks the same five fields.
        var result = currentPage?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (totalPages?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchHistoryResponse(currentPage=$currentPage, count=$count, totalPages=$totalPages, totalCount=$totalCount, data=$data)"
    }
}
