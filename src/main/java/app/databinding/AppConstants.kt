package app.databinding

import android.os.Build
import vector.util.PackageHelper

/**
 * What the screens and the net layer share: the hosts, which are all the manifest's HOST (the
 * version check and the market data come from the app's backend too), the web pages the app
 * opens there, and the post type and state codes.
 */
object AppConstants {

    val host: String get() = PackageHelper.getMetaData("HOST") ?: ""

    val updateHost: String get() = host

    val marketHost: String get() = host

    /** Sent as the client-info header. */
    val userAgent: String get() = "Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; ${PackageHelper.getVersionName()}"

    val serviceAgreementUrl: String get() = "${host}web/service-agreement"

    val approvalAgreementUrl: String get() = "${host}web/approval-agreement"

    val nodeAgreementUrl: String get() = "${host}web/node-agreement"

    val originalPostStatementUrl: String get() = "${host}web/original-statement"

    val ggTagStatementUrl: String get() = "${host}web/ad-statement"

    val biddingRulesUrl: String get() = "${host}web/bidding-rules"

    val rulesUrl: String get() = "${host}web/integration-rules"

    val campRulesUrl: String get() = "${host}web/camp-rules"

    /** A camp's page is this plus its id. */
    val campUrl: String get() = "${host}web/camp/"

    /** Type 2 is a long article, 1 a post. */
    fun isTypeTwo(type: Int?): Boolean = type == 2

    /** A post in any state but 1 is deleted or blocked: its content holds the reason. */
    fun isUnavailable(state: Int): Boolean = state != 1
}
