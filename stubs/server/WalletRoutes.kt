// Stand-in for the app's backend: the user's wallet — candy in each coin (CandyApi: balances, details,
// withdrawal), the transfer of CLC into conch (ConchApi, checked against the pay password), the CLC
// statistics (PoolStatisticsApi) and their details by month or day (IntegrationApi), locking and
// unlocking CLC (the lock calls of AttentionApi). Amounts are decimal strings in State.wallets; every
// change is recorded for the lists the app reads. Not part of the app.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** The key the app encrypts a transfer with (ConchTransferViewModel). */
const val TRANSFER_KEY = "REPLACE_WITH_KEY"

/** Transfer results in the Code the app reads; 700002 and 700013 let the user try again. */
object TransferCodes {
    const val SUCCESS = "700000"
    const val WRONG_PASSWORD = "700002"
    const val NOT_ENOUGH = "700005"
    const val NOT_VERIFIED = "700013"
}

/** Days an unlock takes. */
const val UNLOCK_DAYS = 7

fun Router.walletRoutes() {
    get("user/detail/candy") {
        val wallet = wallet()
        val reviewing = state.candyDetails.filter { mine(it) && it.int("reviewStatus") == 1 }.map { it.str("currency_id") }
        packList(wallet.candy.map { (id, amount) ->
            mapOf("id" to id, "name" to coin(id).str("coin_name"), "currencyAmount" to amount, "withdrawStatus" to if (id in reviewing) 1 else 0)
        })
    }

    get("candy/currency-list") {
        packList(wallet().candy.keys.map { mapOf("id" to it, "name" to coin(it).str("coin_name")) })
    }

    /* An empty currency_id lists every coin. */
    get("candy/detail-list") {
        val currency = optParam("currency_id")
        pageOf(state.candyDetails.filter { mine(it) && (currency.isEmpty() || it.str("currency_id") == currency) })
    }

    /* address_type 1 a wallet, 2 an exchange (which needs the remark code); the amount waits for review. */
    post("candy/withdraw") {
        val wallet = wallet()
        val id = param("id")
        val amount = amount("amount")
        val balance = BigDecimal(wallet.candy[id] ?: fail(Codes.NOT_FOUND, "没有这种糖果"))
        if (amount > balance) fail(Codes.MISSING_PARAM, "可提现数量不足")
        val type = param("address_type").toInt()
        if (type !in 1..2) fail(Codes.MISSING_PARAM, "地址类型不正确")
        val address = param("transfer_address")
        val remark = optParam("remark_code")
        if (type == 2 && remark.isEmpty()) fail(Codes.MISSING_PARAM, "请填写交易所备注码")
        wallet.candy[id] = (balance - amount).toPlainString()
        state.candyDetails.add(0, record(
            "currency_id" to id, "type" to "2", "typeText" to "提现", "amount" to amount.negate().toPlainString(),
            "currencyName" to coin(id).str("coin_name"), "createdAt" to stamp(), "reviewStatus" to 1, "statusText" to "审核中",
            "reviewFailRemarks" to "", "remarkCode" to remark, "addressType" to type, "transferAddress" to address
        ))
        done("提现申请已提交")
    }

    get("conch/records") { pageOf(state.conchRecords.filter { mine(it) }) }

    /* encrypt: {"amount","password"} under TRANSFER_KEY; the password as the app digests it. */
    put("conch/transaction") {
        val user = user()
        val wallet = wallet()
        val order = runCatching { JsonParser.parseString(decrypt(param("encrypt"))).asJsonObject }.getOrNull()
            ?: fail(Codes.MISSING_PARAM, "转账信息无法解析")
        val amount = order.str("amount").toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO }
            ?: fail(Codes.MISSING_PARAM, "转账数量不正确")
        val available = BigDecimal(wallet.clc)
        when {
            user.isCertification != 2 -> transferCode(TransferCodes.NOT_VERIFIED, "请先完成实名认证")
            order.str("password") != payPassword(user.password) -> transferCode(TransferCodes.WRONG_PASSWORD, "支付密码错误")
            amount > available -> transferCode(TransferCodes.NOT_ENOUGH, "可转账CLC不足")
            else -> {
                wallet.clc = (available - amount).toPlainString()
                wallet.conch = (BigDecimal(wallet.conch) + amount).toPlainString()
                state.conchRecords.add(0, record("created_at" to stamp(), "transfer_amount" to money(amount), "status" to 3))
                clcRecord("list", "转入海螺", amount.negate())
                transferCode(TransferCodes.SUCCESS, "转账成功")
            }
        }
    }

    get("user/detail/pool-statistics") {
        val wallet = wallet()
        mapOf(
            "assetsAvailable" to wallet.clc, "freeze" to wallet.freeze, "unlocked" to wallet.unlocked,
            "waitUnlockNumber" to wallet.unlocking, "withdraw" to wallet.clc,
            "rewardPoolUnLocked" to wallet.rewardPoolUnlocked, "invitePoolUnLocked" to wallet.invitePoolUnlocked,
            "dividendPoolUnLocked" to wallet.dividendPoolUnlocked
        )
    }

    /* The CLC details of one kind in a month ("yyyy-MM") or on a day ("yyyy-MM-dd"). */
    for (kind in listOf("list", "history", "records", "rank")) {
        get("integration/$kind") {
            val date = param("date")
            pageOf(state.clcRecords.filter { mine(it) && it.str("kind") == kind && it.str("date").startsWith(date) })
        }
    }

    get("user/lock-status") {
        val wallet = wallet()
        mapOf("availableTotal" to wallet.clc, "lockedNumber" to wallet.locked, "lockedSwitch" to state.lockedSwitch,
            "unlockedSwitch" to state.unlockedSwitch)
    }

    put("user/lock") {
        if (state.lockedSwitch != 1) fail(Codes.MISSING_PARAM, "锁仓暂未开放")
        val wallet = wallet()
        val amount = amount("amount")
        if (amount > BigDecimal(wallet.clc)) fail(Codes.MISSING_PARAM, "可锁仓CLC不足")
        wallet.clc = (BigDecimal(wallet.clc) - amount).toPlainString()
        wallet.locked = (BigDecimal(wallet.locked) + amount).toPlainString()
        state.lockRecords.add(0, record("createdAt" to stamp(), "lockedNumber" to money(amount)))
        clcRecord("list", "锁仓", amount.negate())
        clcRecord("records", "锁仓", amount)
        done("锁仓成功")
    }

    /* An unlock takes UNLOCK_DAYS; until then it waits to unlock and can be revoked. */
    put("user/unlock") {
        if (state.unlockedSwitch != 1) fail(Codes.MISSING_PARAM, "解锁暂未开放")
        val wallet = wallet()
        val amount = amount("amount")
        if (amount > BigDecimal(wallet.locked)) fail(Codes.MISSING_PARAM, "可解锁CLC不足")
        wallet.locked = (BigDecimal(wallet.locked) - amount).toPlainString()
        wallet.unlocking = (BigDecimal(wallet.unlocking) + amount).toPlainString()
        state.unlockRecords.add(0, record("id" to state.nextId(), "number" to money(amount), "status" to 0,
            "budget_time" to UNLOCK_DAYS.toString(), "created_at" to stamp()))
        clcRecord("records", "解锁", amount.negate())
        clcRecord("rank", "解锁中", amount)
        done("解锁申请已提交")
    }

    get("user/lock-records") { pageOf(state.lockRecords.filter { mine(it) }) }

    get("user/unlock-records") { pageOf(state.unlockRecords.filter { mine(it) }) }

    /* Revokes an unlock that is still waiting: its CLC goes back to the locked. */
    put("user/lock-record") {
        val wallet = wallet()
        val unlock = state.unlockRecords.firstOrNull { mine(it) && it.str("id") == param("id") }
            ?: fail(Codes.NOT_FOUND, "解锁记录不存在")
        if (unlock.int("status") != 0) fail(Codes.MISSING_PARAM, "该解锁已不能撤销")
        val amount = BigDecimal(unlock.str("number"))
        unlock.addProperty("status", 2)
        wallet.unlocking = (BigDecimal(wallet.unlocking) - amount).toPlainString()
        wallet.locked = (BigDecimal(wallet.locked) + amount).toPlainString()
        done("已撤销解锁")
    }
}

/** The user's wallet (the caller's unless named), an empty one from their first use. */
fun Call.wallet(id: String = user().userId): Wallet =
    state.wallets.firstOrNull { it.userId == id } ?: Wallet().also { it.userId = id; state.wallets += it }

private fun Call.mine(item: JsonObject) = item.str("user_id") == user().userId

/** A record of the caller's, newest first in its list. */
private fun Call.record(vararg fields: Pair<String, Any>): JsonObject = JsonObject().apply {
    addProperty("user_id", user().userId)
    for ((k, v) in fields) if (v is Number) addProperty(k, v) else addProperty(k, v.toString())
}

/** A change of a user's CLC (the caller's unless named) in the details of [kind], dated now. */
fun Call.clcRecord(kind: String, type: String, amount: BigDecimal, userId: String = user().userId) {
    val score = (if (amount.signum() > 0) "+" else "") + money(amount)
    state.clcRecords.add(0, record("user_id" to userId, "kind" to kind, "id" to state.nextId(), "type" to type, "date" to stamp(), "score" to score, "status" to 1))
}

private fun Call.amount(name: String): BigDecimal =
    param(name).toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO }?.setScale(8, RoundingMode.DOWN)?.stripTrailingZeros()
        ?: fail(Codes.MISSING_PARAM, "数量不正确")

private fun transferCode(code: String, message: String) = mapOf("code" to code, "message" to message)

private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray())

/** The pay password is the account's; the app sends characters 5 to 12 of its MD5, upper-cased. */
private fun payPassword(password: String) = md5(password).joinToString("") { "%02x".format(it) }.substring(5, 13).uppercase()

private fun decrypt(data: String): String = Cipher.getInstance("AES/ECB/PKCS5Padding").run {
    init(Cipher.DECRYPT_MODE, SecretKeySpec(md5(TRANSFER_KEY), "AES"))
    String(doFinal(Base64.getDecoder().decode(data)))
}
