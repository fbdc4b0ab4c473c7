// Stand-in for the app's backend: the coin market of MarketApi (the market overview, the rankings and
// the coin search, a coin's header, price trend, introduction and circle posts) and the user's watch list. Coins live
// in State.coins (price in USD, 24-hour change in percent, volume, circulation, inflow); the market
// socket moves their prices. Not part of the app.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

/** Yuan to the dollar, for the CNY prices. */
val USD_CNY = BigDecimal("7.2")

fun Router.marketRoutes() {
    get("market/user/coin") { mapOf("data" to watchList()) }

    get("market/coin/list") {
        val selected = userOrNull()?.let { state.watchLists[it.userId] }.orEmpty()
        val limit = optParam("limit", "200").toInt()
        val page = optParam("page", "1").toInt()
        packList(state.coins.drop((page - 1).coerceAtLeast(0) * limit).take(limit).map { coinOut(it, "CNY", selected) })
    }

    post("market/user/coin") {
        val id = coin(param("coin_id")).str("coin_id")
        val list = state.watchLists.getOrPut(user().userId) { mutableListOf() }
        if (id in list) fail(Codes.MISSING_PARAM, "已在自选中")
        list += id
        done("已添加自选")
    }

    delete("market/user/coin") {
        val id = param("coin_id")
        if (!state.watchLists[user().userId].orEmpty().contains(id)) fail(Codes.NOT_FOUND, "不在自选中")
        state.watchLists.getValue(user().userId).remove(id)
        done("已删除自选")
    }

    post("market/overview") {
        val cap = state.coins.sumOf { usd(it) * BigDecimal(it.str("circulation")) }
        val trade = state.coins.sumOf { BigDecimal(it.str("volume_24h")) }
        val change = state.coins.map { it.str("change_percent").toDouble() }.average()
        val index = (50 + change * 5).roundToInt().coerceIn(0, 100)
        mapOf(
            "usdSymbol" to "$", "cnySymbol" to "¥", "marketTotalValue" to money(cap), "marketTotalValueCny" to money(cap * USD_CNY),
            "market24hTrade" to money(trade), "market24hTradeCny" to money(trade * USD_CNY), "fearGreedIndex" to index,
            "fearGreedClassification" to when (index) { in 0..46 -> "恐惧"; in 47..54 -> "中性"; else -> "贪婪" }
        )
    }

    /* type 1 by market value, 2 risers, 3 fallers, 4 by 24-hour volume, 5 by inflow, 6 the watch list (ids); name searches. */
    post("market/coin/rank") {
        val currency = param("currency")
        val selected = userOrNull()?.let { state.watchLists[it.userId] }.orEmpty()
        val name = optParam("name").takeUnless { it == "null" }.orEmpty()
        var coins = state.coins.filter { coin -> listOf("coin_name", "short_name", "full_name").any { coin.str(it).contains(name, true) } }
        coins = when (param("type")) {
            "1" -> coins.sortedByDescending { usd(it) * BigDecimal(it.str("circulation")) }
            "2" -> coins.sortedByDescending { it.str("change_percent").toDouble() }
            "3" -> coins.sortedBy { it.str("change_percent").toDouble() }
            "4" -> coins.sortedByDescending { BigDecimal(it.str("volume_24h")) }
            "5" -> coins.sortedByDescending { BigDecimal(it.str("fund_flow_in")) }
            "6" -> list("ids").mapNotNull { id -> coins.firstOrNull { it.str("coin_id") == id } }
            else -> fail(Codes.MISSING_PARAM, "未知的榜单")
        }
        val size = param("size").toInt()
        val current = optParam("current", "1").toInt()
        mapOf("list" to coins.drop((current - 1).coerceAtLeast(0) * size).take(size).map { coinOut(it, currency, selected) })
    }

    /* The header of a coin's page: its price and change, and the day's high, low and volume. */
    post("market/global/top") {
        val coin = coin(param("coinId"))
        val day = trend(coin, "1d").map { it[1] }
        quote(coin) + mapOf(
            "exchange" to coin.str("exchange"), "type" to coin.str("type"), "coinPair" to coin.str("coin_name") + "/USDT",
            "highPrice" to money(BigDecimal(day.max())), "lowPrice" to money(BigDecimal(day.min())),
            "market24hPriceHigh" to money(BigDecimal(day.max())), "market24hPriceLow" to money(BigDecimal(day.min())),
            "market24hTrade" to money(BigDecimal(coin.str("volume_24h")))
        )
    }

    post("market/global/trend") { mapOf("prices" to trend(coin(param("coinId")), param("interval"))) }

    /* The coin circle's posts (type 1 or 3) or articles (type 2 or 4): those published to the coin. */
    get("market/coin/post/{id}") {
        val id = coin(vars.getValue("id")).str("coin_id")
        val kind = if (param("type") in listOf("2", "4")) 2 else 1
        val posts = state.posts.filter { it.str("currency_id") == id && it.int("type") == kind }
        val limit = optParam("limit", "20").toInt()
        val page = optParam("page", "1").toInt()
        packList(posts.drop((page - 1).coerceAtLeast(0) * limit).take(limit).map { postOut(it) })
    }

    get("market/coin/detail/{id}") {
        val coin = coin(vars.getValue("id"))
        mapOf(
            "id" to coin.str("coin_id"), "shortName" to coin.str("short_name"), "synopsis" to coin.str("synopsis"),
            "discussMenuStatus" to coin.str("discuss_menu_status"), "articleMenuStatus" to coin.str("article_menu_status")
        )
    }
}

fun Call.coin(id: String): JsonObject = state.coins.firstOrNull { it.str("coin_id") == id } ?: fail(Codes.NOT_FOUND, "币种不存在")

private fun Call.watchList(): List<String> = state.watchLists[user().userId].orEmpty()

/** A list parameter as eth sends it (a JSON array) or comma-separated. */
private fun Call.list(name: String): List<String> {
    val value = optParam(name).takeUnless { it == "null" }.orEmpty()
    return if (value.startsWith("[")) JsonParser.parseString(value).asJsonArray.map { it.asString }
    else value.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

fun usd(coin: JsonObject) = BigDecimal(coin.str("price_usd"))

fun money(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

private fun price(value: BigDecimal): String = value.setScale(if (value < BigDecimal.ONE) 4 else 2, RoundingMode.HALF_UP).toPlainString()

/** A coin's quote as the market socket and the page header send it. */
fun quote(coin: JsonObject): Map<String, Any> {
    val usd = usd(coin)
    val change = BigDecimal(coin.str("change_percent"))
    return mapOf(
        "coinName" to coin.str("coin_name"), "price" to price(usd), "priceCny" to price(usd * USD_CNY),
        "price24hChgPercent" to change.setScale(2, RoundingMode.HALF_UP).toPlainString(),
        "price24hChgVolume" to price((usd * change).divide(BigDecimal(100) + change, 8, RoundingMode.HALF_UP).abs())
    )
}

/** A coin as the app's Coin model reads it, its amounts in [currency]. */
private fun coinOut(coin: JsonObject, currency: String, selected: List<String>): Map<String, Any> {
    val rate = if (currency == "CNY") USD_CNY else BigDecimal.ONE
    val usd = usd(coin)
    val change = coin.str("change_percent")
    return mapOf(
        "coin_id" to coin.str("coin_id"), "coinId" to coin.str("coin_id"), "logo" to coin.str("logo"),
        "symbol" to if (currency == "CNY") "¥" else "$", "coinName" to coin.str("coin_name"), "short_name" to coin.str("short_name"),
        "has_selected" to (coin.str("coin_id") in selected), "price" to price(usd * rate), "priceCny" to price(usd * USD_CNY),
        "priceUsd" to price(usd), "price24hChgPercent" to change, "price24hChangePercent" to change,
        "volume24h" to money(BigDecimal(coin.str("volume_24h")) * rate), "fundFlowIn" to money(BigDecimal(coin.str("fund_flow_in")) * rate),
        "circulation" to coin.str("circulation"), "marketCap" to money(usd * BigDecimal(coin.str("circulation")) * rate)
    )
}

/**
 * The price over an interval ("1d", "7d", "30d", "1y", "all") as [time, price] points up to now: from where
 * the change puts its start to the current price, swinging more the longer the interval.
 */
fun Call.trend(coin: JsonObject, interval: String): List<List<Double>> {
    val (points, step, swing) = when (interval) {
        "1d" -> Triple(96, 15 * 60_000L, 0.02)
        "7d" -> Triple(84, 2 * 3_600_000L, 0.06)
        "30d" -> Triple(90, 8 * 3_600_000L, 0.12)
        "1y" -> Triple(122, 3 * 86_400_000L, 0.3)
        "all" -> Triple(120, 15 * 86_400_000L, 0.5)
        else -> fail(Codes.MISSING_PARAM, "未知的时间段")
    }
    val now = System.currentTimeMillis()
    val end = usd(coin).toDouble()
    val start = end / (1 + coin.str("change_percent").toDouble() / 100 * (step * points / 86_400_000.0).coerceAtMost(1.0) + swing / 2)
    val turns = 1 + coin.str("coin_id").hashCode().mod(3)
    return (0..points).map { i ->
        val x = i.toDouble() / points
        listOf((now - (points - i) * step).toDouble(), start + (end - start) * x + end * swing * sin(PI * turns * x) / 2)
    }
}
