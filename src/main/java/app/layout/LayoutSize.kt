/*
 * Lists the two sizing modes: matching the parent or wrapping content.
 */
package app.layout

enum class LayoutSize {
    MATCH_PARENT,
    WRAP_CONTENT
}
