package inject.annotation.creator

/** Marks a screen whose `<Name>Creator` builds its start intent or arguments and injects them back. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Creator
