/*
 * Chooses which content coordinate a BadgeRule's offset is added to.
 */
package lib.cl.view.magicindicator.commonnavigator.titles.badge

/** What a badge is placed against: the right or the top edge of the title's text. */
enum class BadgeAnchor {
    CONTENT_RIGHT, CONTENT_TOP
}
