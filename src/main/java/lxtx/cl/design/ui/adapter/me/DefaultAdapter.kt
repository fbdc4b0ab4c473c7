/*
 * Adds nothing to AttentionAdapter, so every behavior comes unchanged from it.
 */
package lxtx.cl.design.ui.adapter.me

class DefaultAdapter : AttentionAdapter()
