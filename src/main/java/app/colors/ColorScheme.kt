/*
 * Holds one Int color for each part of an editor view, such as text, gutter, selection and find
 * results, and for each syntax token kind, from numbers through markup entity references.
 */
package app.colors

/**
 * As a data class, equality and hashCode cover all 26 fields, and copy can change one color while
 * keeping the rest.
 */
data class ColorScheme(
    val textColor: Int,
    val backgroundColor: Int,
    val gutterColor: Int,
    val gutterDividerColor: Int,
    val gutterCurrentLineNumberColor: Int,
    val gutterTextColor: Int,
    val selectedLineColor: Int,
    val selectionColor: Int,
    val suggestionQueryColor: Int,
    val findResultBackgroundColor: Int,
    val delimiterBackgroundColor: Int,
    val numberColor: Int,
    val operatorColor: Int,
    val keywordColor: Int,
    val typeColor: Int,
    val langConstColor: Int,
    val preprocessorColor: Int,
    val variableColor: Int,
    val methodColor: Int,
    val stringColor: Int,
    val commentColor: Int,
    val tagColor: Int,
    val tagNameColor: Int,
    val attrNameColor: Int,
    val attrValueColor: Int,
    val entityRefColor: Int
)
