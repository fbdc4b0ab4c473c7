// Stand-in for the app's backend: its in-memory state, seeded from seed.json (snake_case names there
// and on the wire). Not part of the app.
package stubs.server

import com.google.gson.JsonObject

class AreaCode {
    var id = ""
    var areaCode = ""
    var areaName = ""
}

/** A registered user; password and third-party bindings never leave the server. */
class Account {
    var userId = ""
    var account = ""
    var areaCodeId = ""
    var password = ""
    var nickname = ""
    var sex = 0
    var picture = ""
    var profiles = ""
    var invitationCode = ""
    var inviterId = ""
    var isCertification = 0
    var idCardName = ""
    var idCardNo = ""
    var idCardPhoto = ""
    /** set once the bound phone passed its SMS code, until the account is rebound to a new phone */
    var rebindVerified = false
    var loginTime = ""
    /** third-party type (as the app sends it, "weibo" for the Weibo binding) to openid */
    var thirdParty = mutableMapOf<String, String>()

    /** The user as the app's User model reads it. */
    fun profile() = mapOf(
        "user_id" to userId, "account" to account, "nickname" to nickname, "origin_nickname" to nickname, "sex" to sex,
        "picture" to picture, "profiles" to profiles, "invitation_code" to invitationCode,
        "is_certification" to isCertification, "login_time" to loginTime,
        "id_card_name" to idCardName, "id_card_num" to idCardNo,
        "binding_phone" to if (account.isEmpty()) 0 else 1, "is_perfect" to nickname.isNotEmpty()
    )
}

class Question {
    var id = ""
    var questions = ""
    var answers = ""
}

class ContactWay {
    var contactName = ""
    var contactWay = ""
}

class AppVersion {
    var app = ""
    var client = ""
    var env = ""
    var version = 0
    var versionName = ""
    var url = ""
    var force = 0
    var description = ""
}

/** A user's CLC (available, locked, waiting to unlock, unlocked, frozen), conch and candy
 * (coin id to amount), as decimal strings. */
class Wallet {
    var userId = ""
    var clc = "0"
    var locked = "0"
    var unlocking = "0"
    var unlocked = "0"
    var freeze = "0"
    var conch = "0"
    var rewardPoolUnlocked = "0"
    var invitePoolUnlocked = "0"
    var dividendPoolUnlocked = "0"
    /** all that each pool holds for the user, released (the *Unlocked above) or waiting */
    var rewardPool = "0"
    var invitePool = "0"
    var dividendPool = "0"
    var candy = mutableMapOf<String, String>()
}

class State {
    var areaCodes = mutableListOf<AreaCode>()
    var users = mutableListOf<Account>()
    var banners = mutableListOf<JsonObject>()
    var coins = mutableListOf<JsonObject>()
    var topics = mutableListOf<JsonObject>()
    var questions = mutableListOf<Question>()
    var contactWays = mutableListOf<ContactWay>()
    var appVersions = mutableListOf<AppVersion>()
    /** the kinds of certification (CertificationModel: id, name, picture, instructions) */
    var certificationTypes = mutableListOf<JsonObject>()
    /** submitted certification and real-name (cooperation) applications, as sent, with user_id */
    val certificationApplications = mutableListOf<JsonObject>()
    val realNameApplications = mutableListOf<JsonObject>()
    var ossBucket = ""
    // Shared by the feature parts: the feed seeds them, and the post, publishing, node and "my" screens
    // read and write the same lists.
    /** posts and articles, each as the app's post models read it (snake_case), newest first */
    var posts = mutableListOf<JsonObject>()
    /** comments and replies, each as the app's CommentModel reads it */
    var comments = mutableListOf<JsonObject>()
    /** user id to the ids of the users they follow */
    var follows = mutableMapOf<String, MutableSet<String>>()
    /** user id to the ids of the posts they collected */
    var collections = mutableMapOf<String, MutableSet<String>>()
    /** newsletters (快讯) as the app's NewsletterModel reads them, newest first */
    var newsletters = mutableListOf<JsonObject>()
    /** newsletter id to each user's vote ("good" or "bad") */
    var votes = mutableMapOf<String, MutableMap<String, String>>()
    /** dynamics (动态 of the news tab) as the app's DynamicModel reads them, newest first */
    var dynamics = mutableListOf<JsonObject>()
    // publishing and bidding
    /** article drafts as the app's DraftModel reads them, with user_id, cover_picture and updated_at */
    var drafts = mutableListOf<JsonObject>()
    /** bids for the article ad spot: round, user_id, post_id, price, created_at */
    var bids = mutableListOf<JsonObject>()
    /** the bidding round open now, and since when (epoch ms; the server's start, rounds roll on every hour) */
    var biddingRound = 1
    var roundStartedAt = 0L
    // market and wallet
    /** user id to the ids of the coins on their watch list */
    var watchLists = mutableMapOf<String, MutableList<String>>()
    var wallets = mutableListOf<Wallet>()
    /** candy gains and withdrawals, as the app's CandyDetailModel reads them, with user_id and currency_id */
    var candyDetails = mutableListOf<JsonObject>()
    /** conch transfers (TransferRecord), with user_id */
    var conchRecords = mutableListOf<JsonObject>()
    /** CLC locks (LockRecordModel) and unlocks (UnLockRecordModel), with user_id */
    var lockRecords = mutableListOf<JsonObject>()
    var unlockRecords = mutableListOf<JsonObject>()
    /** changes of CLC (Integration) by kind: "list" available, "rank" financial, "records" locked, "history" frozen */
    var clcRecords = mutableListOf<JsonObject>()
    /** whether locking and unlocking are open (1) */
    var lockedSwitch = 1
    var unlockedSwitch = 1
    // nodes and camps
    /** nodes as the app's Node reads them: id, name, avatar, bg_image, synopsis, notice, user_id (the
     * creator), the four rewards, score, month_score, yesterday_score, post_point, wonderful_point,
     * created_at; delete_at while a dissolution stands, pending_* rewards and pending_at for a change */
    var nodes = mutableListOf<JsonObject>()
    /** who is in which node: user_id, gid, joined_at */
    var nodeMembers = mutableListOf<JsonObject>()
    /** applications to create a node: id, user_id, apply_name, synopsis, apply_phone, apply_weixin,
     * avatar, the four rewards, status ("0" waiting for review), created_at */
    var nodeApplications = mutableListOf<JsonObject>()
    /** what creating a node needs: long_post, fans_number, clc_count */
    var nodeApplyStandard = JsonObject()
    /** the CLC each member dug for their node: gid, user_id, yesterday, total, article, comment, member */
    var contributions = mutableListOf<JsonObject>()
    /** the node tab's banners (NodeBanner: pictureUrl, content) */
    var nodeBanners = mutableListOf<JsonObject>()
    /** camps as the app's MyCamp reads them: id, camp_name, picture, username, success_score,
     * vote_score, invite_score, dig_score, is_success */
    var camps = mutableListOf<JsonObject>()
    /** user id to the id of their camp */
    var campMembers = mutableMapOf<String, String>()
    // my content and messages
    /** system messages (SystemMessageModel: id, message_id, title, content) with created_at; user_id empty for everyone */
    var systemMessages = mutableListOf<JsonObject>()
    /** user id to the ids of the system messages they have listed (read) or deleted */
    val readMessages = mutableMapOf<String, MutableSet<String>>()
    val deletedMessages = mutableMapOf<String, MutableSet<String>>()
    // points: tasks, sign-in, invites
    /** the task wall (TaskWallModel: id, identifier, title, unlock_clc, logo, jump_type, jump_url,
     * task_invite_num) with, for the follow tasks, the code their account answers (never sent) */
    var tasks = mutableListOf<JsonObject>()
    /** user id to the ids of the tasks whose CLC they took */
    var taskClaims = mutableMapOf<String, MutableSet<String>>()
    /** user id to the day ("yyyy-MM-dd") they last signed in */
    val signIns = mutableMapOf<String, String>()
    /** user id to what their last sign-in released from the reward and the invite pool */
    val signInReleases = mutableMapOf<String, List<String>>()
    /** what the points pages show: the invitation's rule and level caps, the register activity, the
     * daily rewards and their caps, the influence and energy explanations */
    var points = JsonObject()
    // the start
    /** user id to their push registration id */
    val pushIds = mutableMapOf<String, String>()
    /** the last id handed out by [nextId] (seeded ids stay below it) */
    var lastId = 1000

    fun nextId() = (++lastId).toString()

    /** the address the server listens on, e.g. http://127.0.0.1:8089/ */
    var baseUrl = ""
    /** login token to user id */
    val tokens = mutableMapOf<String, String>()
    /** "areaCodeId:phone" to the last SMS code sent there, until it is used */
    val smsCodes = mutableMapOf<String, String>()
    /** uploaded objects of the OSS bucket by key */
    val ossObjects = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    /** the app's open market sockets */
    val marketSockets: MutableSet<okhttp3.WebSocket> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    /** each market socket's price keys ("globalMarketCoinPrice_BTC") */
    val priceSubscriptions = java.util.concurrent.ConcurrentHashMap<okhttp3.WebSocket, MutableSet<String>>()
    /** "post:<id>" or "comment:<id>" to the users who praised it */
    val praises = mutableMapOf<String, MutableSet<String>>()
    /** when each praise ("<praises key>:<user id>") and collection ("collect:<post id>:<user id>") was made, in ms */
    val madeAt = mutableMapOf<String, Long>()
    /** user id to the posts whose reading reward they got */
    val readRewards = mutableMapOf<String, MutableSet<String>>()
    /** post id to its reported shares */
    val shares = mutableMapOf<String, Int>()
    /** face-verification token to user id */
    val verifyTokens = mutableMapOf<String, String>()
}
