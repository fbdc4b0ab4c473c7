package lib.cl.view.magicindicator.commonnavigator.titles.badge

/** A badge edge at [offset] pixels from the [anchor]. */
class BadgeRule(val anchor: BadgeAnchor, val offset: Int)
