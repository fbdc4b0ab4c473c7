/*
 * Loads a fixed set of PNG emotion images from the app's assets into Bitmaps and lets callers find
 * them by bracketed text tags such as "[smile]". Each image has three constants: an asset path, a
 * Chinese tag and an English tag. Two lazily built maps use these constants. The public one is
 * keyed by English tags only, and the private one, read through getEmotionBitmap, is keyed by both
 * languages. EmojiBitmapMap is a function object that builds a new mutable bilingual map from
 * repeated literals on every call. All decoding goes through getBitmapFormAsset, which reads
 * AppState.appContext, so no map may be built before that context is usable.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import vector.AppState

/**
 * A singleton whose only state is the two lazy maps. Each map is built once, on its first read,
 * and then keeps every decoded Bitmap for as long as the object lives. Because the maps are
 * independent, reading emotionMap does not build emotionBitmapMap, and the reverse also holds. A
 * caller that uses both keeps two separate sets of decoded bitmaps in memory. EmojiBitmapMap holds
 * no state and re-decodes on every call.
 */
object EmotionUtils {

    /**
     * Each emotion is defined by three constants. The path is relative to the assets root and is
     * passed to AssetManager.open as written. The Chinese tag and the English tag both include
     * their square brackets. Lookups use exact string equality, so brackets, letter case, spaces
     * and punctuation are all part of the key. EmojiBitmapMap repeats these paths and tags as
     * string literals instead of using the constants, so any change made here has to be made there
     * as well.
     */
    private const val EMOTION_SMILE = "emotion/png/secret0001.png"
    /**
     * Chinese tags are keys only in emotionBitmapMap and in the map that EmojiBitmapMap returns.
     * emotionMap never contains them, so emotionMap["[微笑]"] returns null while
     * getEmotionBitmap("[微笑]") returns a bitmap.
     */
    private const val EMOTION_SMILE_CHINESE = "[微笑]"
    /**
     * Worked example: getEmotionBitmap("[smile]") reads emotionBitmapMap. On the first read, that
     * builds the whole map, and the entry for this key is a Bitmap decoded from secret0001.png.
     * emotionMap["[smile]"] decodes the same file separately, so the two results hold the same
     * image but are different Bitmap objects.
     */
    private const val EMOTION_SMILE_ENGLISH = "[smile]"
    private const val EMOTION_GRIMACE = "emotion/png/secret0002.png"
    private const val EMOTION_GRIMACE_CHINESE = "[撇嘴]"
    private const val EMOTION_GRIMACE_ENGLISH = "[grimace]"
    private const val EMOTION_DROOL = "emotion/png/secret0003.png"
    private const val EMOTION_DROOL_CHINESE = "[色]"
    private const val EMOTION_DROOL_ENGLISH = "[drool]"
    private const val EMOTION_SCOWL = "emotion/png/secret0004.png"
    private const val EMOTION_SCOWL_CHINESE = "[发呆]"
    private const val EMOTION_SCOWL_ENGLISH = "[scowl]"
    /**
     * "[coolguy]" and "[cool]" further down are distinct keys. Lookup is a whole-string hash match
     * with no prefix or partial matching, so neither tag can ever return the other's image.
     */
    private const val EMOTION_COOL_GUY = "emotion/png/secret0005.png"
    private const val EMOTION_COOL_GUY_CHINESE = "[得意]"
    private const val EMOTION_COOL_GUY_ENGLISH = "[coolguy]"
    private const val EMOTION_SOB = "emotion/png/secret0006.png"
    private const val EMOTION_SOB_CHINESE = "[流泪]"
    private const val EMOTION_SOB_ENGLISH = "[sob]"
    private const val EMOTION_SHY = "emotion/png/secret0007.png"
    private const val EMOTION_SHY_CHINESE = "[害羞]"
    private const val EMOTION_SHY_ENGLISH = "[shy]"
    private const val EMOTION_SILENT = "emotion/png/secret0008.png"
    private const val EMOTION_SILENT_CHINESE = "[闭嘴]"
    private const val EMOTION_SILENT_ENGLISH = "[silent]"
    private const val EMOTION_SLEEP = "emotion/png/secret0009.png"
    private const val EMOTION_SLEEP_CHINESE = "[睡]"
    private const val EMOTION_SLEEP_ENGLISH = "[sleep]"
    private const val EMOTION_CRY = "emotion/png/secret0010.png"
    private const val EMOTION_CRY_CHINESE = "[大哭]"
    private const val EMOTION_CRY_ENGLISH = "[cry]"
    private const val EMOTION_AWKWARD = "emotion/png/secret0011.png"
    private const val EMOTION_AWKWARD_CHINESE = "[尴尬]"
    private const val EMOTION_AWKWARD_ENGLISH = "[awkward]"
    private const val EMOTION_ANGRY = "emotion/png/secret0012.png"
    private const val EMOTION_ANGRY_CHINESE = "[发怒]"
    private const val EMOTION_ANGRY_ENGLISH = "[angry]"
    private const val EMOTION_TONGUE = "emotion/png/secret0013.png"
    private const val EMOTION_TONGUE_CHINESE = "[调皮]"
    private const val EMOTION_TONGUE_ENGLISH = "[tongue]"
    private const val EMOTION_GRIN = "emotion/png/secret0014.png"
    private const val EMOTION_GRIN_CHINESE = "[呲牙]"
    private const val EMOTION_GRIN_ENGLISH = "[grin]"
    private const val EMOTION_SURPRISE = "emotion/png/secret0015.png"
    private const val EMOTION_SURPRISE_CHINESE = "[惊讶]"
    private const val EMOTION_SURPRISE_ENGLISH = "[surprise]"
    private const val EMOTION_FROWN = "emotion/png/secret0016.png"
    private const val EMOTION_FROWN_CHINESE = "[难过]"
    private const val EMOTION_FROWN_ENGLISH = "[frown]"
    /**
     * This tag is the shorter one of the "[cool]" and "[coolguy]" pair. A map lookup with "[cool]"
     * hits only this entry, whichever order the entries were inserted in.
     */
    private const val EMOTION_COOL = "emotion/png/secret0017.png"
    private const val EMOTION_COOL_CHINESE = "[酷]"
    private const val EMOTION_COOL_ENGLISH = "[cool]"
    private const val EMOTION_COLD_SWEAT = "emotion/png/secret0018.png"
    private const val EMOTION_COLD_SWEAT_CHINESE = "[冷汗]"
    /**
     * This English tag is the only one with a capital letter and a space inside the brackets. Only
     * the exact string "[Cold sweat]" matches, so "[cold sweat]" or "[coldsweat]" returns null
     * from getEmotionBitmap and from both maps.
     */
    private const val EMOTION_COLD_SWEAT_ENGLISH = "[Cold sweat]"
    private const val EMOTION_SCREAM = "emotion/png/secret0019.png"
    private const val EMOTION_SCREAM_CHINESE = "[抓狂]"
    private const val EMOTION_SCREAM_ENGLISH = "[scream]"
    private const val EMOTION_PUKE = "emotion/png/secret0020.png"
    private const val EMOTION_PUKE_CHINESE = "[吐]"
    private const val EMOTION_PUKE_ENGLISH = "[puke]"
    private const val EMOTION_CHUCKLE = "emotion/png/secret0021.png"
    private const val EMOTION_CHUCKLE_CHINESE = "[偷笑]"
    private const val EMOTION_CHUCKLE_ENGLISH = "[chuckle]"
    /**
     * The constant names for this asset use HOY_FUL, while the English tag string is "[joyful]".
     * Lookups compare only the string value, so the constant name has no effect at runtime.
     */
    private const val EMOTION_HOY_FUL = "emotion/png/secret0022.png"
    private const val EMOTION_HOY_FUL_CHINESE = "[愉快]"
    private const val EMOTION_HOY_FUL_ENGLISH = "[joyful]"
    private const val EMOTION_SLIGHT = "emotion/png/secret0023.png"
    private const val EMOTION_SLIGHT_CHINESE = "[白眼]"
    private const val EMOTION_SLIGHT_ENGLISH = "[slight]"
    private const val EMOTION_SMUG = "emotion/png/secret0024.png"
    private const val EMOTION_SMUG_CHINESE = "[傲慢]"
    private const val EMOTION_SMUG_ENGLISH = "[smug]"
    private const val EMOTION_HUNGRY = "emotion/png/secret0025.png"
    private const val EMOTION_HUNGRY_CHINESE = "[饥饿]"
    /**
     * This English tag is referenced under the name EMOTION_HUNGRY_ENGLSIH in both emotionMap and
     * emotionBitmapMap. Renaming this constant means updating both map builders.
     */
    private const val EMOTION_HUNGRY_ENGLSIH = "[hungry]"
    private const val EMOTION_DROWSY = "emotion/png/secret0026.png"
    private const val EMOTION_DROWSY_CHINESE = "[困]"
    private const val EMOTION_DROWSY_ENGLISH = "[drowsy]"
    private const val EMOTION_PANIC = "emotion/png/secret0027.png"
    private const val EMOTION_PANIC_CHINESE = "[惊恐]"
    private const val EMOTION_PANIC_ENGLISH = "[panic]"
    private const val EMOTION_SWEAT = "emotion/png/secret0028.png"
    private const val EMOTION_SWEAT_CHINESE = "[流汗]"
    private const val EMOTION_SWEAT_ENGLISH = "[sweat]"
    private const val EMOTION_LAUGH = "emotion/png/secret0029.png"
    private const val EMOTION_LAUGH_CHINESE = "[憨笑]"
    private const val EMOTION_LAUGH_ENGLISH = "[laugh]"
    private const val EMOTION_COMMANDO = "emotion/png/secret0030.png"
    private const val EMOTION_COMMANDO_CHINESE = "[悠闲]"
    private const val EMOTION_COMMANDO_ENGLISH = "[commando]"
    private const val EMOTION_DETERMINED = "emotion/png/secret0031.png"
    private const val EMOTION_DETERMINED_CHINESE = "[奋斗]"
    private const val EMOTION_DETERMINED_ENGLISH = "[determined]"
    private const val EMOTION_SCOLD = "emotion/png/secret0032.png"
    private const val EMOTION_SCOLD_CHINESE = "[咒骂]"
    private const val EMOTION_SCOLD_ENGLISH = "[scold]"
    private const val EMOTION_SHOCKED = "emotion/png/secret0033.png"
    private const val EMOTION_SHOCKED_CHINESE = "[疑问]"
    private const val EMOTION_SHOCKED_ENGLISH = "[shocked]"
    private const val EMOTION_S_H_H = "emotion/png/secret0034.png"
    private const val EMOTION_S_H_H_CHINESE = "[嘘]"
    /**
     * The English tag is spelled with three h's. Because matching is exact, any other number of
     * h's finds nothing.
     */
    private const val EMOTION_S_H_H_ENGLISH = "[shhh]"
    private const val EMOTION_DIZZY = "emotion/png/secret0035.png"
    private const val EMOTION_DIZZY_CHINESE = "[晕]"
    private const val EMOTION_DIZZY_ENGLISH = "[dizzy]"
    private const val EMOTION_CRAZY = "emotion/png/secret0036.png"
    private const val EMOTION_CRAZY_CHINESE = "[疯了]"
    private const val EMOTION_CRAZY_ENGLISH = "[crazy]"
    private const val EMOTION_TOASTED = "emotion/png/secret0037.png"
    private const val EMOTION_TOASTED_CHINESE = "[衰]"
    private const val EMOTION_TOASTED_ENGLISH = "[toasted]"
    private const val EMOTION_SKULL = "emotion/png/secret0038.png"
    private const val EMOTION_SKULL_CHINESE = "[骷髅]"
    private const val EMOTION_SKULL_ENGLISH = "[skull]"
    private const val EMOTION_HAMMER = "emotion/png/secret0039.png"
    private const val EMOTION_HAMMER_CHINESE = "[敲打]"
    private const val EMOTION_HAMMER_ENGLISH = "[hammer]"
    private const val EMOTION_BYE = "emotion/png/secret0040.png"
    private const val EMOTION_BYE_CHINESE = "[再见]"
    private const val EMOTION_BYE_ENGLISH = "[bye]"
    private const val EMOTION_SPEECHLESS = "emotion/png/secret0041.png"
    private const val EMOTION_SPEECHLESS_CHINESE = "[擦汗]"
    private const val EMOTION_SPEECHLESS_ENGLISH = "[speechless]"
    private const val EMOTION_NOSE_PICK = "emotion/png/secret0042.png"
    private const val EMOTION_NOSE_PICK_CHINESE = "[抠鼻]"
    private const val EMOTION_NOSE_PICK_ENGLISH = "[nosepick]"
    private const val EMOTION_CLAP = "emotion/png/secret0043.png"
    private const val EMOTION_CLAP_CHINESE = "[鼓掌]"
    private const val EMOTION_CLAP_ENGLISH = "[clap]"
    private const val EMOTION_EMBARRASSING = "emotion/png/secret0044.png"
    private const val EMOTION_EMBARRASSING_CHINESE = "[糗大了]"
    private const val EMOTION_EMBARRASSING_ENGLISH = "[embarrassing]"
    private const val EMOTION_TRICK = "emotion/png/secret0045.png"
    private const val EMOTION_TRICK_CHINESE = "[坏笑]"
    private const val EMOTION_TRICK_ENGLISH = "[trick]"
    private const val EMOTION_BAH_L = "emotion/png/secret0046.png"
    private const val EMOTION_BAH_L_CHINESE = "[左哼哼]"
    /**
     * The "！" in this tag is the full-width exclamation mark, not ASCII "!". So "[bah!L]" typed
     * with an ASCII exclamation mark returns null. Callers must pass the same full-width character
     * that appears here and in the matching EmojiBitmapMap literal.
     */
    private const val EMOTION_BAH_L_ENGLISH = "[bah！L]"
    private const val EMOTION_BAH_R = "emotion/png/secret0047.png"
    private const val EMOTION_BAH_R_CHINESE = "[右哼哼]"
    /**
     * The right-hand variant uses the same full-width "！" as the left one. The only difference
     * between the two keys is the final L or R, so a lookup must keep that letter's case exactly.
     */
    private const val EMOTION_BAH_R_ENGLISH = "[bah！R]"
    private const val EMOTION_YAWN = "emotion/png/secret0048.png"
    private const val EMOTION_YAWN_CHINESE = "[哈欠]"
    private const val EMOTION_YAWN_ENGLISH = "[yawn]"
    private const val EMOTION_POOH_POOH = "emotion/png/secret0049.png"
    private const val EMOTION_POOH_POOH_CHINESE = "[鄙视]"
    /**
     * The hyphen is part of the key, so "[poohpooh]" or "[pooh pooh]" do not match. The same
     * applies to "[ping-pong]" further down, whose constants are named PING_PANG while the string
     * itself says ping-pong.
     */
    private const val EMOTION_POOH_POOH_ENGLISH = "[pooh-pooh]"
    private const val EMOTION_SHRUNKEN = "emotion/png/secret0050.png"
    private const val EMOTION_SHRUNKEN_CHINESE = "[委屈]"
    private const val EMOTION_SHRUNKEN_ENGLISH = "[shrunken]"
    private const val EMOTION_TEARING_UP = "emotion/png/secret0051.png"
    private const val EMOTION_TEARING_UP_CHINESE = "[快哭了]"
    private const val EMOTION_TEARING_UP_ENGLISH = "[tearingup]"
    private const val EMOTION_SLY = "emotion/png/secret0052.png"
    private const val EMOTION_SLY_CHINESE = "[阴险]"
    private const val EMOTION_SLY_ENGLISH = "[sly]"
    private const val EMOTION_KISS = "emotion/png/secret0053.png"
    /**
     * The Chinese tag for this asset is declared as EMOTION_KISS_CHIESE, and emotionBitmapMap
     * refers to it under that exact name. Renaming the constant means changing that reference too.
     */
    private const val EMOTION_KISS_CHIESE = "[亲亲]"
    private const val EMOTION_KISS_ENGLISH = "[kiss]"
    private const val EMOTION_SCARY = "emotion/png/secret0054.png"
    private const val EMOTION_SCARY_CHINESE = "[吓]"
    private const val EMOTION_SCARY_ENGLISH = "[scary]"
    private const val EMOTION_WHIMPER = "emotion/png/secret0055.png"
    private const val EMOTION_WHIMPER_CHINESE = "[可怜]"
    private const val EMOTION_WHIMPER_ENGLISH = "[whimper]"
    private const val EMOTION_CLEAVER = "emotion/png/secret0056.png"
    private const val EMOTION_CLEAVER_CHINESE = "[菜刀]"
    private const val EMOTION_CLEAVER_ENGLISH = "[cleaver]"
    private const val EMOTION_WATERMELON = "emotion/png/secret0057.png"
    private const val EMOTION_WATERMELON_CHINESE = "[西瓜]"
    private const val EMOTION_WATERMELON_ENGLISH = "[watermelon]"
    private const val EMOTION_BEER = "emotion/png/secret0058.png"
    private const val EMOTION_BEER_CHINESE = "[啤酒]"
    private const val EMOTION_BEER_ENGLISH = "[beer]"
    private const val EMOTION_BASKETBALL = "emotion/png/secret0059.png"
    private const val EMOTION_BASKETBALL_CHINESE = "[篮球]"
    private const val EMOTION_BASKETBALL_ENGLISH = "[basketball]"
    private const val EMOTION_PING_PANG = "emotion/png/secret0060.png"
    private const val EMOTION_PING_PANG_CHINESE = "[乒乓]"
    private const val EMOTION_PING_PANG_ENGLISH = "[ping-pong]"
    private const val EMOTION_COFFEE = "emotion/png/secret0061.png"
    private const val EMOTION_COFFEE_CHINESE = "[咖啡]"
    private const val EMOTION_COFFEE_ENGLISH = "[coffee]"
    private const val EMOTION_RICE = "emotion/png/secret0062.png"
    private const val EMOTION_RICE_CHINESE = "[饭]"
    private const val EMOTION_RICE_ENGLISH = "[rice]"
    private const val EMOTION_PIG = "emotion/png/secret0063.png"
    private const val EMOTION_PIG_CHINESE = "[猪头]"
    private const val EMOTION_PIG_ENGLISH = "[pig]"
    private const val EMOTION_ROSE = "emotion/png/secret0064.png"
    private const val EMOTION_ROSE_CHINESE = "[玫瑰]"
    private const val EMOTION_ROSE_ENGLISH = "[rose]"
    private const val EMOTION_WILT = "emotion/png/secret0065.png"
    private const val EMOTION_WILT_CHINESE = "[凋谢]"
    private const val EMOTION_WILT_ENGLISH = "[wilt]"
    private const val EMOTION_LIPS = "emotion/png/secret0066.png"
    private const val EMOTION_LIPS_CHINESE = "[嘴唇]"
    private const val EMOTION_LIPS_ENGLISH = "[lips]"
    private const val EMOTION_HEART = "emotion/png/secret0067.png"
    private const val EMOTION_HEART_CHINESE = "[爱心]"
    private const val EMOTION_HEART_ENGLISH = "[heart]"
    private const val EMOTION_BROKEN_HEART = "emotion/png/secret0068.png"
    private const val EMOTION_BROKEN_HEART_CHINESE = "[心碎]"
    private const val EMOTION_BROKEN_HEART_ENGLISH = "[brokenheart]"
    private const val EMOTION_CAKE = "emotion/png/secret0069.png"
    private const val EMOTION_CAKE_CHINESE = "[蛋糕]"
    private const val EMOTION_CAKE_ENGLISH = "[cake]"
    private const val EMOTION_LIGHTNING = "emotion/png/secret0070.png"
    private const val EMOTION_LIGHTNING_CHINESE = "[闪电]"
    private const val EMOTION_LIGHTNING_ENGLISH = "[lightning]"
    private const val EMOTION_BOMB = "emotion/png/secret0071.png"
    private const val EMOTION_BOMB_CHINESE = "[炸弹]"
    private const val EMOTION_BOMB_ENGLISH = "[bomb]"
    private const val EMOTION_KNIFE = "emotion/png/secret0072.png"
    private const val EMOTION_KNIFE_CHINESE = "[刀]"
    private const val EMOTION_KNIFE_ENGLISH = "[knife]"
    private const val EMOTION_FOOTBALL = "emotion/png/secret0073.png"
    private const val EMOTION_FOOTBALL_CHINESE = "[足球]"
    private const val EMOTION_FOOTBALL_ENGLISH = "[football]"
    /**
     * The constants are named BEET, but the English key string is "[beetles]", in the plural.
     * Lookups must use that string.
     */
    private const val EMOTION_BEET = "emotion/png/secret0074.png"
    private const val EMOTION_BEET_CHINESE = "[瓢虫]"
    private const val EMOTION_BEET_ENGLISH = "[beetles]"
    private const val EMOTION_SHIT = "emotion/png/secret0075.png"
    private const val EMOTION_SHIT_CHINESE = "[便便]"
    private const val EMOTION_SHIT_ENGLISH = "[shit]"
    private const val EMOTION_MOON = "emotion/png/secret0076.png"
    private const val EMOTION_MOON_CHINESE = "[月亮]"
    private const val EMOTION_MOON_ENGLISH = "[moon]"
    private const val EMOTION_SUN = "emotion/png/secret0077.png"
    private const val EMOTION_SUN_CHINESE = "[太阳]"
    private const val EMOTION_SUN_ENGLISH = "[sun]"
    private const val EMOTION_GIFT = "emotion/png/secret0078.png"
    private const val EMOTION_GIFT_CHINESE = "[礼物]"
    private const val EMOTION_GIFT_ENGLISH = "[gift]"
    private const val EMOTION_HUG = "emotion/png/secret0079.png"
    private const val EMOTION_HUG_CHINESE = "[拥抱]"
    private const val EMOTION_HUG_ENGLISH = "[hug]"
    private const val EMOTION_STRONG = "emotion/png/secret0080.png"
    private const val EMOTION_STRONG_CHINESE = "[强]"
    private const val EMOTION_STRONG_ENGLISH = "[strong]"
    private const val EMOTION_WEAK = "emotion/png/secret0081.png"
    private const val EMOTION_WEAK_CHINESE = "[弱]"
    private const val EMOTION_WEAK_ENGLISH = "[weak]"
    private const val EMOTION_HAND_SHAKE = "emotion/png/secret0082.png"
    private const val EMOTION_HAND_SHAKE_CHINESE = "[握手]"
    private const val EMOTION_HAND_SHAKE_ENGLISH = "[handshake]"
    private const val EMOTION_VICTORY = "emotion/png/secret0083.png"
    private const val EMOTION_VICTORY_CHINESE = "[胜利]"
    private const val EMOTION_VICTORY_ENGLISH = "[victory]"
    private const val EMOTION_FUELS = "emotion/png/secret0084.png"
    private const val EMOTION_FUELS_CHINESE = "[抱拳]"
    private const val EMOTION_FUELS_ENGLISH = "[fuels]"
    private const val EMOTION_TEMPT = "emotion/png/secret0085.png"
    private const val EMOTION_TEMPT_CHINESE = "[勾引]"
    private const val EMOTION_TEMPT_ENGLISH = "[tempt]"
    private const val EMOTION_FIST = "emotion/png/secret0086.png"
    private const val EMOTION_FIST_CHINESE = "[拳头]"
    private const val EMOTION_FIST_ENGLISH = "[fist]"
    private const val EMOTION_POOR = "emotion/png/secret0087.png"
    private const val EMOTION_POOR_CHINESE = "[差劲]"
    private const val EMOTION_POOR_ENGLISH = "[poor]"
    private const val EMOTION_LOVE = "emotion/png/secret0088.png"
    private const val EMOTION_LOVE_CHINESE = "[爱你]"
    private const val EMOTION_LOVE_ENGLISH = "[love]"
    private const val EMOTION_NO = "emotion/png/secret0089.png"
    /**
     * For this asset, the Chinese and English constants hold the identical string "[NO]". In any
     * map keyed by both languages, the two entries fall onto one key, so that map has one fewer
     * distinct key than it has pairs.
     */
    private const val EMOTION_NO_CHINESE = "[NO]"
    private const val EMOTION_NO_ENGLISH = "[NO]"
    private const val EMOTION_OK = "emotion/png/secret0090.png"
    /**
     * "[OK]" behaves the same way as "[NO]": both language constants are the same string. The
     * bilingual maps therefore hold a single "[OK]" key, and the second bitmap decoded for it
     * replaces the first.
     */
    private const val EMOTION_OK_CHINESE = "[OK]"
    private const val EMOTION_OK_ENGLISH = "[OK]"

    // One entry per emotion, keyed by its English tag
    val emotionMap: Map<String, Bitmap> by lazy {
        // mapOf evaluates every pair before the map exists, so the first read of emotionMap opens
        // and decodes every listed asset in order, on the calling thread. Kotlin's default lazy is
        // synchronized, so concurrent first readers wait for a single build. If any asset fails to
        // open, the exception escapes the property read and nothing is cached. The next read then
        // retries the whole build. The resulting map is read-only and iterates in the order
        // written here, which is asset-number order.
        mapOf(
            EMOTION_SMILE_ENGLISH to getBitmapFormAsset(EMOTION_SMILE),
            EMOTION_GRIMACE_ENGLISH to getBitmapFormAsset(EMOTION_GRIMACE),
            EMOTION_DROOL_ENGLISH to getBitmapFormAsset(EMOTION_DROOL),
            EMOTION_SCOWL_ENGLISH to getBitmapFormAsset(EMOTION_SCOWL),
            EMOTION_COOL_GUY_ENGLISH to getBitmapFormAsset(EMOTION_COOL_GUY),
            EMOTION_SOB_ENGLISH to getBitmapFormAsset(EMOTION_SOB),
            EMOTION_SHY_ENGLISH to getBitmapFormAsset(EMOTION_SHY),
            EMOTION_SILENT_ENGLISH to getBitmapFormAsset(EMOTION_SILENT),
            EMOTION_SLEEP_ENGLISH to getBitmapFormAsset(EMOTION_SLEEP),
            EMOTION_CRY_ENGLISH to getBitmapFormAsset(EMOTION_CRY),
            EMOTION_AWKWARD_ENGLISH to getBitmapFormAsset(EMOTION_AWKWARD),
            EMOTION_ANGRY_ENGLISH to getBitmapFormAsset(EMOTION_ANGRY),
            EMOTION_TONGUE_ENGLISH to getBitmapFormAsset(EMOTION_TONGUE),
            EMOTION_GRIN_ENGLISH to getBitmapFormAsset(EMOTION_GRIN),
            EMOTION_SURPRISE_ENGLISH to getBitmapFormAsset(EMOTION_SURPRISE),
            EMOTION_FROWN_ENGLISH to getBitmapFormAsset(EMOTION_FROWN),
            EMOTION_COOL_ENGLISH to getBitmapFormAsset(EMOTION_COOL),
            EMOTION_COLD_SWEAT_ENGLISH to getBitmapFormAsset(EMOTION_COLD_SWEAT),
            EMOTION_SCREAM_ENGLISH to getBitmapFormAsset(EMOTION_SCREAM),
            EMOTION_PUKE_ENGLISH to getBitmapFormAsset(EMOTION_PUKE),
            EMOTION_CHUCKLE_ENGLISH to getBitmapFormAsset(EMOTION_CHUCKLE),
            EMOTION_HOY_FUL_ENGLISH to getBitmapFormAsset(EMOTION_HOY_FUL),
            EMOTION_SLIGHT_ENGLISH to getBitmapFormAsset(EMOTION_SLIGHT),
            EMOTION_SMUG_ENGLISH to getBitmapFormAsset(EMOTION_SMUG),
            EMOTION_HUNGRY_ENGLSIH to getBitmapFormAsset(EMOTION_HUNGRY),
            EMOTION_DROWSY_ENGLISH to getBitmapFormAsset(EMOTION_DROWSY),
            EMOTION_PANIC_ENGLISH to getBitmapFormAsset(EMOTION_PANIC),
            EMOTION_SWEAT_ENGLISH to getBitmapFormAsset(EMOTION_SWEAT),
            EMOTION_LAUGH_ENGLISH to getBitmapFormAsset(EMOTION_LAUGH),
            EMOTION_COMMANDO_ENGLISH to getBitmapFormAsset(EMOTION_COMMANDO),
            EMOTION_DETERMINED_ENGLISH to getBitmapFormAsset(EMOTION_DETERMINED),
            EMOTION_SCOLD_ENGLISH to getBitmapFormAsset(EMOTION_SCOLD),
            EMOTION_SHOCKED_ENGLISH to getBitmapFormAsset(EMOTION_SHOCKED),
            EMOTION_S_H_H_ENGLISH to getBitmapFormAsset(EMOTION_S_H_H),
            EMOTION_DIZZY_ENGLISH to getBitmapFormAsset(EMOTION_DIZZY),
            EMOTION_CRAZY_ENGLISH to getBitmapFormAsset(EMOTION_CRAZY),
            EMOTION_TOASTED_ENGLISH to getBitmapFormAsset(EMOTION_TOASTED),
            EMOTION_SKULL_ENGLISH to getBitmapFormAsset(EMOTION_SKULL),
            EMOTION_HAMMER_ENGLISH to getBitmapFormAsset(EMOTION_HAMMER),
            EMOTION_BYE_ENGLISH to getBitmapFormAsset(EMOTION_BYE),
            EMOTION_SPEECHLESS_ENGLISH to getBitmapFormAsset(EMOTION_SPEECHLESS),
            EMOTION_NOSE_PICK_ENGLISH to getBitmapFormAsset(EMOTION_NOSE_PICK),
            EMOTION_CLAP_ENGLISH to getBitmapFormAsset(EMOTION_CLAP),
            EMOTION_EMBARRASSING_ENGLISH to getBitmapFormAsset(EMOTION_EMBARRASSING),
            EMOTION_TRICK_ENGLISH to getBitmapFormAsset(EMOTION_TRICK),
            EMOTION_BAH_L_ENGLISH to getBitmapFormAsset(EMOTION_BAH_L),
            EMOTION_BAH_R_ENGLISH to getBitmapFormAsset(EMOTION_BAH_R),
            EMOTION_YAWN_ENGLISH to getBitmapFormAsset(EMOTION_YAWN),
            EMOTION_POOH_POOH_ENGLISH to getBitmapFormAsset(EMOTION_POOH_POOH),
            EMOTION_SHRUNKEN_ENGLISH to getBitmapFormAsset(EMOTION_SHRUNKEN),
            EMOTION_TEARING_UP_ENGLISH to getBitmapFormAsset(EMOTION_TEARING_UP),
            EMOTION_SLY_ENGLISH to getBitmapFormAsset(EMOTION_SLY),
            EMOTION_KISS_ENGLISH to getBitmapFormAsset(EMOTION_KISS),
            EMOTION_SCARY_ENGLISH to getBitmapFormAsset(EMOTION_SCARY),
            EMOTION_WHIMPER_ENGLISH to getBitmapFormAsset(EMOTION_WHIMPER),
            EMOTION_CLEAVER_ENGLISH to getBitmapFormAsset(EMOTION_CLEAVER),
            EMOTION_WATERMELON_ENGLISH to getBitmapFormAsset(EMOTION_WATERMELON),
            EMOTION_BEER_ENGLISH to getBitmapFormAsset(EMOTION_BEER),
            EMOTION_BASKETBALL_ENGLISH to getBitmapFormAsset(EMOTION_BASKETBALL),
            EMOTION_PING_PANG_ENGLISH to getBitmapFormAsset(EMOTION_PING_PANG),
            EMOTION_COFFEE_ENGLISH to getBitmapFormAsset(EMOTION_COFFEE),
            EMOTION_RICE_ENGLISH to getBitmapFormAsset(EMOTION_RICE),
            EMOTION_PIG_ENGLISH to getBitmapFormAsset(EMOTION_PIG),
            EMOTION_ROSE_ENGLISH to getBitmapFormAsset(EMOTION_ROSE),
            EMOTION_WILT_ENGLISH to getBitmapFormAsset(EMOTION_WILT),
            EMOTION_LIPS_ENGLISH to getBitmapFormAsset(EMOTION_LIPS),
            EMOTION_HEART_ENGLISH to getBitmapFormAsset(EMOTION_HEART),
            EMOTION_BROKEN_HEART_ENGLISH to getBitmapFormAsset(EMOTION_BROKEN_HEART),
            EMOTION_CAKE_ENGLISH to getBitmapFormAsset(EMOTION_CAKE),
            EMOTION_LIGHTNING_ENGLISH to getBitmapFormAsset(EMOTION_LIGHTNING),
            EMOTION_BOMB_ENGLISH to getBitmapFormAsset(EMOTION_BOMB),
            EMOTION_KNIFE_ENGLISH to getBitmapFormAsset(EMOTION_KNIFE),
            EMOTION_FOOTBALL_ENGLISH to getBitmapFormAsset(EMOTION_FOOTBALL),
            EMOTION_BEET_ENGLISH to getBitmapFormAsset(EMOTION_BEET),
            EMOTION_SHIT_ENGLISH to getBitmapFormAsset(EMOTION_SHIT),
            EMOTION_MOON_ENGLISH to getBitmapFormAsset(EMOTION_MOON),
            EMOTION_SUN_ENGLISH to getBitmapFormAsset(EMOTION_SUN),
            EMOTION_GIFT_ENGLISH to getBitmapFormAsset(EMOTION_GIFT),
            EMOTION_HUG_ENGLISH to getBitmapFormAsset(EMOTION_HUG),
            EMOTION_STRONG_ENGLISH to getBitmapFormAsset(EMOTION_STRONG),
            EMOTION_WEAK_ENGLISH to getBitmapFormAsset(EMOTION_WEAK),
            EMOTION_HAND_SHAKE_ENGLISH to getBitmapFormAsset(EMOTION_HAND_SHAKE),
            EMOTION_VICTORY_ENGLISH to getBitmapFormAsset(EMOTION_VICTORY),
            EMOTION_FUELS_ENGLISH to getBitmapFormAsset(EMOTION_FUELS),
            EMOTION_TEMPT_ENGLISH to getBitmapFormAsset(EMOTION_TEMPT),
            EMOTION_FIST_ENGLISH to getBitmapFormAsset(EMOTION_FIST),
            EMOTION_POOR_ENGLISH to getBitmapFormAsset(EMOTION_POOR),
            EMOTION_LOVE_ENGLISH to getBitmapFormAsset(EMOTION_LOVE),
            EMOTION_NO_ENGLISH to getBitmapFormAsset(EMOTION_NO),
            EMOTION_OK_ENGLISH to getBitmapFormAsset(EMOTION_OK)
        )
    }

    // Both the Chinese and the English tag of each emotion map to its bitmap
    private val emotionBitmapMap: Map<String, Bitmap> by lazy {
        // The entries are interleaved: for each asset, English tag first, then Chinese tag. Each
        // side calls getBitmapFormAsset on its own, so every emotion is decoded twice and held as
        // two distinct Bitmap objects. When mapOf meets a repeated key, as with "[NO]" and "[OK]",
        // the later pair's value is kept and the earlier decoded bitmap is discarded. This map is
        // built on the first getEmotionBitmap call, not when the object loads.
        mapOf(
            EMOTION_SMILE_ENGLISH to getBitmapFormAsset(EMOTION_SMILE),
            EMOTION_SMILE_CHINESE to getBitmapFormAsset(EMOTION_SMILE),
            EMOTION_GRIMACE_ENGLISH to getBitmapFormAsset(EMOTION_GRIMACE),
            EMOTION_GRIMACE_CHINESE to getBitmapFormAsset(EMOTION_GRIMACE),
            EMOTION_DROOL_ENGLISH to getBitmapFormAsset(EMOTION_DROOL),
            EMOTION_DROOL_CHINESE to getBitmapFormAsset(EMOTION_DROOL),
            EMOTION_SCOWL_ENGLISH to getBitmapFormAsset(EMOTION_SCOWL),
            EMOTION_SCOWL_CHINESE to getBitmapFormAsset(EMOTION_SCOWL),
            EMOTION_COOL_GUY_ENGLISH to getBitmapFormAsset(EMOTION_COOL_GUY),
            EMOTION_COOL_GUY_CHINESE to getBitmapFormAsset(EMOTION_COOL_GUY),
            EMOTION_SOB_ENGLISH to getBitmapFormAsset(EMOTION_SOB),
            EMOTION_SOB_CHINESE to getBitmapFormAsset(EMOTION_SOB),
            EMOTION_SHY_ENGLISH to getBitmapFormAsset(EMOTION_SHY),
            EMOTION_SHY_CHINESE to getBitmapFormAsset(EMOTION_SHY),
            EMOTION_SILENT_ENGLISH to getBitmapFormAsset(EMOTION_SILENT),
            EMOTION_SILENT_CHINESE to getBitmapFormAsset(EMOTION_SILENT),
            EMOTION_SLEEP_ENGLISH to getBitmapFormAsset(EMOTION_SLEEP),
            EMOTION_SLEEP_CHINESE to getBitmapFormAsset(EMOTION_SLEEP),
            EMOTION_CRY_ENGLISH to getBitmapFormAsset(EMOTION_CRY),
            EMOTION_CRY_CHINESE to getBitmapFormAsset(EMOTION_CRY),
            EMOTION_AWKWARD_ENGLISH to getBitmapFormAsset(EMOTION_AWKWARD),
            EMOTION_AWKWARD_CHINESE to getBitmapFormAsset(EMOTION_AWKWARD),
            EMOTION_ANGRY_ENGLISH to getBitmapFormAsset(EMOTION_ANGRY),
            EMOTION_ANGRY_CHINESE to getBitmapFormAsset(EMOTION_ANGRY),
            EMOTION_TONGUE_ENGLISH to getBitmapFormAsset(EMOTION_TONGUE),
            EMOTION_TONGUE_CHINESE to getBitmapFormAsset(EMOTION_TONGUE),
            EMOTION_GRIN_ENGLISH to getBitmapFormAsset(EMOTION_GRIN),
            EMOTION_GRIN_CHINESE to getBitmapFormAsset(EMOTION_GRIN),
            EMOTION_SURPRISE_ENGLISH to getBitmapFormAsset(EMOTION_SURPRISE),
            EMOTION_SURPRISE_CHINESE to getBitmapFormAsset(EMOTION_SURPRISE),
            EMOTION_FROWN_ENGLISH to getBitmapFormAsset(EMOTION_FROWN),
            EMOTION_FROWN_CHINESE to getBitmapFormAsset(EMOTION_FROWN),
            EMOTION_COOL_ENGLISH to getBitmapFormAsset(EMOTION_COOL),
            EMOTION_COOL_CHINESE to getBitmapFormAsset(EMOTION_COOL),
            EMOTION_COLD_SWEAT_ENGLISH to getBitmapFormAsset(EMOTION_COLD_SWEAT),
            EMOTION_COLD_SWEAT_CHINESE to getBitmapFormAsset(EMOTION_COLD_SWEAT),
            EMOTION_SCREAM_ENGLISH to getBitmapFormAsset(EMOTION_SCREAM),
            EMOTION_SCREAM_CHINESE to getBitmapFormAsset(EMOTION_SCREAM),
            EMOTION_PUKE_ENGLISH to getBitmapFormAsset(EMOTION_PUKE),
            EMOTION_PUKE_CHINESE to getBitmapFormAsset(EMOTION_PUKE),
            EMOTION_CHUCKLE_ENGLISH to getBitmapFormAsset(EMOTION_CHUCKLE),
            EMOTION_CHUCKLE_CHINESE to getBitmapFormAsset(EMOTION_CHUCKLE),
            EMOTION_HOY_FUL_ENGLISH to getBitmapFormAsset(EMOTION_HOY_FUL),
            EMOTION_HOY_FUL_CHINESE to getBitmapFormAsset(EMOTION_HOY_FUL),
            EMOTION_SLIGHT_ENGLISH to getBitmapFormAsset(EMOTION_SLIGHT),
            EMOTION_SLIGHT_CHINESE to getBitmapFormAsset(EMOTION_SLIGHT),
            EMOTION_SMUG_ENGLISH to getBitmapFormAsset(EMOTION_SMUG),
            EMOTION_SMUG_CHINESE to getBitmapFormAsset(EMOTION_SMUG),
            EMOTION_HUNGRY_ENGLSIH to getBitmapFormAsset(EMOTION_HUNGRY),
            EMOTION_HUNGRY_CHINESE to getBitmapFormAsset(EMOTION_HUNGRY),
            EMOTION_DROWSY_ENGLISH to getBitmapFormAsset(EMOTION_DROWSY),
            EMOTION_DROWSY_CHINESE to getBitmapFormAsset(EMOTION_DROWSY),
            EMOTION_PANIC_ENGLISH to getBitmapFormAsset(EMOTION_PANIC),
            EMOTION_PANIC_CHINESE to getBitmapFormAsset(EMOTION_PANIC),
            EMOTION_SWEAT_ENGLISH to getBitmapFormAsset(EMOTION_SWEAT),
            EMOTION_SWEAT_CHINESE to getBitmapFormAsset(EMOTION_SWEAT),
            EMOTION_LAUGH_ENGLISH to getBitmapFormAsset(EMOTION_LAUGH),
            EMOTION_LAUGH_CHINESE to getBitmapFormAsset(EMOTION_LAUGH),
            EMOTION_COMMANDO_ENGLISH to getBitmapFormAsset(EMOTION_COMMANDO),
            EMOTION_COMMANDO_CHINESE to getBitmapFormAsset(EMOTION_COMMANDO),
            EMOTION_DETERMINED_ENGLISH to getBitmapFormAsset(EMOTION_DETERMINED),
            EMOTION_DETERMINED_CHINESE to getBitmapFormAsset(EMOTION_DETERMINED),
            EMOTION_SCOLD_ENGLISH to getBitmapFormAsset(EMOTION_SCOLD),
            EMOTION_SCOLD_CHINESE to getBitmapFormAsset(EMOTION_SCOLD),
            EMOTION_SHOCKED_ENGLISH to getBitmapFormAsset(EMOTION_SHOCKED),
            EMOTION_SHOCKED_CHINESE to getBitmapFormAsset(EMOTION_SHOCKED),
            EMOTION_S_H_H_ENGLISH to getBitmapFormAsset(EMOTION_S_H_H),
            EMOTION_S_H_H_CHINESE to getBitmapFormAsset(EMOTION_S_H_H),
            EMOTION_DIZZY_ENGLISH to getBitmapFormAsset(EMOTION_DIZZY),
            EMOTION_DIZZY_CHINESE to getBitmapFormAsset(EMOTION_DIZZY),
            EMOTION_CRAZY_ENGLISH to getBitmapFormAsset(EMOTION_CRAZY),
            EMOTION_CRAZY_CHINESE to getBitmapFormAsset(EMOTION_CRAZY),
            EMOTION_TOASTED_ENGLISH to getBitmapFormAsset(EMOTION_TOASTED),
            EMOTION_TOASTED_CHINESE to getBitmapFormAsset(EMOTION_TOASTED),
            EMOTION_SKULL_ENGLISH to getBitmapFormAsset(EMOTION_SKULL),
            EMOTION_SKULL_CHINESE to getBitmapFormAsset(EMOTION_SKULL),
            EMOTION_HAMMER_ENGLISH to getBitmapFormAsset(EMOTION_HAMMER),
            EMOTION_HAMMER_CHINESE to getBitmapFormAsset(EMOTION_HAMMER),
            EMOTION_BYE_ENGLISH to getBitmapFormAsset(EMOTION_BYE),
            EMOTION_BYE_CHINESE to getBitmapFormAsset(EMOTION_BYE),
            EMOTION_SPEECHLESS_ENGLISH to getBitmapFormAsset(EMOTION_SPEECHLESS),
            EMOTION_SPEECHLESS_CHINESE to getBitmapFormAsset(EMOTION_SPEECHLESS),
            EMOTION_NOSE_PICK_ENGLISH to getBitmapFormAsset(EMOTION_NOSE_PICK),
            EMOTION_NOSE_PICK_CHINESE to getBitmapFormAsset(EMOTION_NOSE_PICK),
            EMOTION_CLAP_ENGLISH to getBitmapFormAsset(EMOTION_CLAP),
            EMOTION_CLAP_CHINESE to getBitmapFormAsset(EMOTION_CLAP),
            EMOTION_EMBARRASSING_ENGLISH to getBitmapFormAsset(EMOTION_EMBARRASSING),
            EMOTION_EMBARRASSING_CHINESE to getBitmapFormAsset(EMOTION_EMBARRASSING),
            EMOTION_TRICK_ENGLISH to getBitmapFormAsset(EMOTION_TRICK),
            EMOTION_TRICK_CHINESE to getBitmapFormAsset(EMOTION_TRICK),
            EMOTION_BAH_L_ENGLISH to getBitmapFormAsset(EMOTION_BAH_L),
            EMOTION_BAH_L_CHINESE to getBitmapFormAsset(EMOTION_BAH_L),
            EMOTION_BAH_R_ENGLISH to getBitmapFormAsset(EMOTION_BAH_R),
            EMOTION_BAH_R_CHINESE to getBitmapFormAsset(EMOTION_BAH_R),
            EMOTION_YAWN_ENGLISH to getBitmapFormAsset(EMOTION_YAWN),
            EMOTION_YAWN_CHINESE to getBitmapFormAsset(EMOTION_YAWN),
            EMOTION_POOH_POOH_ENGLISH to getBitmapFormAsset(EMOTION_POOH_POOH),
            EMOTION_POOH_POOH_CHINESE to getBitmapFormAsset(EMOTION_POOH_POOH),
            EMOTION_SHRUNKEN_ENGLISH to getBitmapFormAsset(EMOTION_SHRUNKEN),
            EMOTION_SHRUNKEN_CHINESE to getBitmapFormAsset(EMOTION_SHRUNKEN),
            EMOTION_TEARING_UP_ENGLISH to getBitmapFormAsset(EMOTION_TEARING_UP),
            EMOTION_TEARING_UP_CHINESE to getBitmapFormAsset(EMOTION_TEARING_UP),
            EMOTION_SLY_ENGLISH to getBitmapFormAsset(EMOTION_SLY),
            EMOTION_SLY_CHINESE to getBitmapFormAsset(EMOTION_SLY),
            EMOTION_KISS_ENGLISH to getBitmapFormAsset(EMOTION_KISS),
            EMOTION_KISS_CHIESE to getBitmapFormAsset(EMOTION_KISS),
            EMOTION_SCARY_ENGLISH to getBitmapFormAsset(EMOTION_SCARY),
            EMOTION_SCARY_CHINESE to getBitmapFormAsset(EMOTION_SCARY),
            EMOTION_WHIMPER_ENGLISH to getBitmapFormAsset(EMOTION_WHIMPER),
            EMOTION_WHIMPER_CHINESE to getBitmapFormAsset(EMOTION_WHIMPER),
            EMOTION_CLEAVER_ENGLISH to getBitmapFormAsset(EMOTION_CLEAVER),
            EMOTION_CLEAVER_CHINESE to getBitmapFormAsset(EMOTION_CLEAVER),
            EMOTION_WATERMELON_ENGLISH to getBitmapFormAsset(EMOTION_WATERMELON),
            EMOTION_WATERMELON_CHINESE to getBitmapFormAsset(EMOTION_WATERMELON),
            EMOTION_BEER_ENGLISH to getBitmapFormAsset(EMOTION_BEER),
            EMOTION_BEER_CHINESE to getBitmapFormAsset(EMOTION_BEER),
            EMOTION_BASKETBALL_ENGLISH to getBitmapFormAsset(EMOTION_BASKETBALL),
            EMOTION_BASKETBALL_CHINESE to getBitmapFormAsset(EMOTION_BASKETBALL),
            EMOTION_PING_PANG_ENGLISH to getBitmapFormAsset(EMOTION_PING_PANG),
            EMOTION_PING_PANG_CHINESE to getBitmapFormAsset(EMOTION_PING_PANG),
            EMOTION_COFFEE_ENGLISH to getBitmapFormAsset(EMOTION_COFFEE),
            EMOTION_COFFEE_CHINESE to getBitmapFormAsset(EMOTION_COFFEE),
            EMOTION_RICE_ENGLISH to getBitmapFormAsset(EMOTION_RICE),
            EMOTION_RICE_CHINESE to getBitmapFormAsset(EMOTION_RICE),
            EMOTION_PIG_ENGLISH to getBitmapFormAsset(EMOTION_PIG),
            EMOTION_PIG_CHINESE to getBitmapFormAsset(EMOTION_PIG),
            EMOTION_ROSE_ENGLISH to getBitmapFormAsset(EMOTION_ROSE),
            EMOTION_ROSE_CHINESE to getBitmapFormAsset(EMOTION_ROSE),
            EMOTION_WILT_ENGLISH to getBitmapFormAsset(EMOTION_WILT),
            EMOTION_WILT_CHINESE to getBitmapFormAsset(EMOTION_WILT),
            EMOTION_LIPS_ENGLISH to getBitmapFormAsset(EMOTION_LIPS),
            EMOTION_LIPS_CHINESE to getBitmapFormAsset(EMOTION_LIPS),
            EMOTION_HEART_ENGLISH to getBitmapFormAsset(EMOTION_HEART),
            EMOTION_HEART_CHINESE to getBitmapFormAsset(EMOTION_HEART),
            EMOTION_BROKEN_HEART_ENGLISH to getBitmapFormAsset(EMOTION_BROKEN_HEART),
            EMOTION_BROKEN_HEART_CHINESE to getBitmapFormAsset(EMOTION_BROKEN_HEART),
            EMOTION_CAKE_ENGLISH to getBitmapFormAsset(EMOTION_CAKE),
            EMOTION_CAKE_CHINESE to getBitmapFormAsset(EMOTION_CAKE),
            EMOTION_LIGHTNING_ENGLISH to getBitmapFormAsset(EMOTION_LIGHTNING),
            EMOTION_LIGHTNING_CHINESE to getBitmapFormAsset(EMOTION_LIGHTNING),
            EMOTION_BOMB_ENGLISH to getBitmapFormAsset(EMOTION_BOMB),
            EMOTION_BOMB_CHINESE to getBitmapFormAsset(EMOTION_BOMB),
            EMOTION_KNIFE_ENGLISH to getBitmapFormAsset(EMOTION_KNIFE),
            EMOTION_KNIFE_CHINESE to getBitmapFormAsset(EMOTION_KNIFE),
            EMOTION_FOOTBALL_ENGLISH to getBitmapFormAsset(EMOTION_FOOTBALL),
            EMOTION_FOOTBALL_CHINESE to getBitmapFormAsset(EMOTION_FOOTBALL),
            EMOTION_BEET_ENGLISH to getBitmapFormAsset(EMOTION_BEET),
            EMOTION_BEET_CHINESE to getBitmapFormAsset(EMOTION_BEET),
            EMOTION_SHIT_ENGLISH to getBitmapFormAsset(EMOTION_SHIT),
            EMOTION_SHIT_CHINESE to getBitmapFormAsset(EMOTION_SHIT),
            EMOTION_MOON_ENGLISH to getBitmapFormAsset(EMOTION_MOON),
            EMOTION_MOON_CHINESE to getBitmapFormAsset(EMOTION_MOON),
            EMOTION_SUN_ENGLISH to getBitmapFormAsset(EMOTION_SUN),
            EMOTION_SUN_CHINESE to getBitmapFormAsset(EMOTION_SUN),
            EMOTION_GIFT_ENGLISH to getBitmapFormAsset(EMOTION_GIFT),
            EMOTION_GIFT_CHINESE to getBitmapFormAsset(EMOTION_GIFT),
            EMOTION_HUG_ENGLISH to getBitmapFormAsset(EMOTION_HUG),
            EMOTION_HUG_CHINESE to getBitmapFormAsset(EMOTION_HUG),
            EMOTION_STRONG_ENGLISH to getBitmapFormAsset(EMOTION_STRONG),
            EMOTION_STRONG_CHINESE to getBitmapFormAsset(EMOTION_STRONG),
            EMOTION_WEAK_ENGLISH to getBitmapFormAsset(EMOTION_WEAK),
            EMOTION_WEAK_CHINESE to getBitmapFormAsset(EMOTION_WEAK),
            EMOTION_HAND_SHAKE_ENGLISH to getBitmapFormAsset(EMOTION_HAND_SHAKE),
            EMOTION_HAND_SHAKE_CHINESE to getBitmapFormAsset(EMOTION_HAND_SHAKE),
            EMOTION_VICTORY_ENGLISH to getBitmapFormAsset(EMOTION_VICTORY),
            EMOTION_VICTORY_CHINESE to getBitmapFormAsset(EMOTION_VICTORY),
            EMOTION_FUELS_ENGLISH to getBitmapFormAsset(EMOTION_FUELS),
            EMOTION_FUELS_CHINESE to getBitmapFormAsset(EMOTION_FUELS),
            EMOTION_TEMPT_ENGLISH to getBitmapFormAsset(EMOTION_TEMPT),
            EMOTION_TEMPT_CHINESE to getBitmapFormAsset(EMOTION_TEMPT),
            EMOTION_FIST_ENGLISH to getBitmapFormAsset(EMOTION_FIST),
            EMOTION_FIST_CHINESE to getBitmapFormAsset(EMOTION_FIST),
            EMOTION_POOR_ENGLISH to getBitmapFormAsset(EMOTION_POOR),
            EMOTION_POOR_CHINESE to getBitmapFormAsset(EMOTION_POOR),
            EMOTION_LOVE_ENGLISH to getBitmapFormAsset(EMOTION_LOVE),
            EMOTION_LOVE_CHINESE to getBitmapFormAsset(EMOTION_LOVE),
            EMOTION_NO_ENGLISH to getBitmapFormAsset(EMOTION_NO),
            EMOTION_NO_CHINESE to getBitmapFormAsset(EMOTION_NO),
            EMOTION_OK_ENGLISH to getBitmapFormAsset(EMOTION_OK),
            EMOTION_OK_CHINESE to getBitmapFormAsset(EMOTION_OK)
        )
    }

    /**
     * Every call opens the named asset and returns a freshly decoded Bitmap. Nothing is cached
     * here; reuse comes only from the lazy maps that store the results. The name must be a path
     * relative to the assets root, exactly as in the constants, for example
     * "emotion/png/secret0001.png". It is called by both lazy maps and by the nested
     * EmojiBitmapMap, which is allowed to reach this private function because it is declared
     * inside the object.
     */
    private fun getBitmapFormAsset(fileName: String): Bitmap {
        // AssetManager.open throws an IOException when the path does not exist, and that exception
        // propagates to whichever map builder is running. use closes the asset stream after
        // decodeStream returns, and also if decoding throws, so a failed build does not leave
        // streams open. The context is read on every call, so AppState.appContext must be usable
        // whenever any map is being built.
        return AppState.appContext.assets.open(fileName).use { BitmapFactory.decodeStream(it) }
    }

    /**
     * The first call triggers the full build of emotionBitmapMap, which decodes every asset twice,
     * so that first call can be slow. Later calls are plain hash lookups. The key must match a
     * Chinese or English tag exactly, brackets included. For example, "[smile]" and "[微笑]" both
     * hit, while "smile" or "[Smile]" return null. Repeated calls with the same tag return the
     * same shared Bitmap instance, so recycling or drawing into it affects every later caller of
     * that tag.
     */
    fun getEmotionBitmap(emotionName: String): Bitmap? = emotionBitmapMap[emotionName]

    // Maps each emotion tag, in Chinese and in English, to its bitmap from the assets
    object EmojiBitmapMap : ()->MutableMap<String, Bitmap>{
        /**
         * Because EmojiBitmapMap implements the function type () -> MutableMap<String, Bitmap>,
         * callers can write EmojiBitmapMap() or pass it wherever such a function is expected. Each
         * invocation builds a brand-new map and decodes every asset again, with no caching between
         * calls. The caller owns the returned mutable map, and adding or removing entries affects
         * neither the lazy maps nor the maps from other invocations.
         */
        override fun invoke(): MutableMap<String, Bitmap> {
            // mutableMapOf gives an insertion-ordered map, so iterating the result follows the
            // order of the assignments below. Assigning to a key that already exists replaces its
            // value but keeps its original position.
            val map = mutableMapOf<String, Bitmap>()
            // Each asset gets two assignments, normally the Chinese tag first and then the English
            // tag. Each assignment decodes its own Bitmap, so the two keys of one emotion hold
            // different objects with the same image.
            map["[微笑]"] = getBitmapFormAsset( "emotion/png/secret0001.png")
            map["[smile]"] = getBitmapFormAsset( "emotion/png/secret0001.png")
            map["[撇嘴]"] = getBitmapFormAsset( "emotion/png/secret0002.png")
            map["[grimace]"] = getBitmapFormAsset( "emotion/png/secret0002.png")
            map["[色]"] = getBitmapFormAsset( "emotion/png/secret0003.png")
            map["[drool]"] = getBitmapFormAsset( "emotion/png/secret0003.png")
            map["[发呆]"] = getBitmapFormAsset( "emotion/png/secret0004.png")
            map["[scowl]"] = getBitmapFormAsset( "emotion/png/secret0004.png")
            map["[得意]"] = getBitmapFormAsset( "emotion/png/secret0005.png")
            map["[coolguy]"] = getBitmapFormAsset( "emotion/png/secret0005.png")
            map["[流泪]"] = getBitmapFormAsset( "emotion/png/secret0006.png")
            map["[sob]"] = getBitmapFormAsset( "emotion/png/secret0006.png")
            map["[害羞]"] = getBitmapFormAsset( "emotion/png/secret0007.png")
            map["[shy]"] = getBitmapFormAsset( "emotion/png/secret0007.png")
            map["[闭嘴]"] = getBitmapFormAsset( "emotion/png/secret0008.png")
            map["[silent]"] = getBitmapFormAsset( "emotion/png/secret0008.png")
            map["[睡]"] = getBitmapFormAsset( "emotion/png/secret0009.png")
            map["[sleep]"] = getBitmapFormAsset( "emotion/png/secret0009.png")
            map["[大哭]"] = getBitmapFormAsset( "emotion/png/secret0010.png")
            map["[cry]"] = getBitmapFormAsset( "emotion/png/secret0010.png")
            map["[尴尬]"] = getBitmapFormAsset( "emotion/png/secret0011.png")
            map["[awkward]"] = getBitmapFormAsset( "emotion/png/secret0011.png")
            map["[发怒]"] = getBitmapFormAsset( "emotion/png/secret0012.png")
            map["[angry]"] = getBitmapFormAsset( "emotion/png/secret0012.png")
            map["[调皮]"] = getBitmapFormAsset( "emotion/png/secret0013.png")
            map["[tongue]"] = getBitmapFormAsset( "emotion/png/secret0013.png")
            map["[呲牙]"] = getBitmapFormAsset( "emotion/png/secret0014.png")
            map["[grin]"] = getBitmapFormAsset( "emotion/png/secret0014.png")
            map["[惊讶]"] = getBitmapFormAsset( "emotion/png/secret0015.png")
            map["[surprise]"] = getBitmapFormAsset( "emotion/png/secret0015.png")
            map["[难过]"] = getBitmapFormAsset( "emotion/png/secret0016.png")
            map["[frown]"] = getBitmapFormAsset( "emotion/png/secret0016.png")
            map["[酷]"] = getBitmapFormAsset( "emotion/png/secret0017.png")
            map["[cool]"] = getBitmapFormAsset( "emotion/png/secret0017.png")
            map["[冷汗]"] = getBitmapFormAsset( "emotion/png/secret0018.png")
            // This literal must stay identical to EMOTION_COLD_SWEAT_ENGLISH, including the
            // capital C and the space. Otherwise this map and getEmotionBitmap would recognise
            // different strings for the same image.
            map["[Cold sweat]"] = getBitmapFormAsset( "emotion/png/secret0018.png")
            map["[抓狂]"] = getBitmapFormAsset( "emotion/png/secret0019.png")
            map["[scream]"] = getBitmapFormAsset( "emotion/png/secret0019.png")
            map["[吐]"] = getBitmapFormAsset( "emotion/png/secret0020.png")
            map["[puke]"] = getBitmapFormAsset( "emotion/png/secret0020.png")
            map["[偷笑]"] = getBitmapFormAsset( "emotion/png/secret0021.png")
            map["[chuckle]"] = getBitmapFormAsset( "emotion/png/secret0021.png")
            map["[愉快]"] = getBitmapFormAsset( "emotion/png/secret0022.png")
            map["[joyful]"] = getBitmapFormAsset( "emotion/png/secret0022.png")
            map["[白眼]"] = getBitmapFormAsset( "emotion/png/secret0023.png")
            map["[slight]"] = getBitmapFormAsset( "emotion/png/secret0023.png")
            map["[傲慢]"] = getBitmapFormAsset( "emotion/png/secret0024.png")
            map["[smug]"] = getBitmapFormAsset( "emotion/png/secret0024.png")
            map["[饥饿]"] = getBitmapFormAsset( "emotion/png/secret0025.png")
            map["[hungry]"] = getBitmapFormAsset( "emotion/png/secret0025.png")
            map["[困]"] = getBitmapFormAsset( "emotion/png/secret0026.png")
            map["[drowsy]"] = getBitmapFormAsset( "emotion/png/secret0026.png")
            map["[惊恐]"] = getBitmapFormAsset( "emotion/png/secret0027.png")
            map["[panic]"] = getBitmapFormAsset( "emotion/png/secret0027.png")
            map["[流汗]"] = getBitmapFormAsset( "emotion/png/secret0028.png")
            map["[sweat]"] = getBitmapFormAsset( "emotion/png/secret0028.png")
            map["[憨笑]"] = getBitmapFormAsset( "emotion/png/secret0029.png")
            map["[laugh]"] = getBitmapFormAsset( "emotion/png/secret0029.png")
            map["[悠闲]"] = getBitmapFormAsset( "emotion/png/secret0030.png")
            map["[commando]"] = getBitmapFormAsset( "emotion/png/secret0030.png")
            map["[奋斗]"] = getBitmapFormAsset( "emotion/png/secret0031.png")
            map["[determined]"] = getBitmapFormAsset( "emotion/png/secret0031.png")
            map["[咒骂]"] = getBitmapFormAsset( "emotion/png/secret0032.png")
            map["[scold]"] = getBitmapFormAsset( "emotion/png/secret0032.png")
            map["[疑问]"] = getBitmapFormAsset( "emotion/png/secret0033.png")
            map["[shocked]"] = getBitmapFormAsset( "emotion/png/secret0033.png")
            map["[嘘]"] = getBitmapFormAsset( "emotion/png/secret0034.png")
            map["[shhh]"] = getBitmapFormAsset( "emotion/png/secret0034.png")
            map["[晕]"] = getBitmapFormAsset( "emotion/png/secret0035.png")
            map["[dizzy]"] = getBitmapFormAsset( "emotion/png/secret0035.png")
            map["[疯了]"] = getBitmapFormAsset( "emotion/png/secret0036.png")
            map["[crazy]"] = getBitmapFormAsset( "emotion/png/secret0036.png")
            map["[衰]"] = getBitmapFormAsset( "emotion/png/secret0037.png")
            map["[toasted]"] = getBitmapFormAsset( "emotion/png/secret0037.png")
            map["[骷髅]"] = getBitmapFormAsset( "emotion/png/secret0038.png")
            map["[skull]"] = getBitmapFormAsset( "emotion/png/secret0038.png")
            map["[敲打]"] = getBitmapFormAsset( "emotion/png/secret0039.png")
            map["[hammer]"] = getBitmapFormAsset( "emotion/png/secret0039.png")
            map["[再见]"] = getBitmapFormAsset( "emotion/png/secret0040.png")
            map["[bye]"] = getBitmapFormAsset( "emotion/png/secret0040.png")
            map["[擦汗]"] = getBitmapFormAsset( "emotion/png/secret0041.png")
            map["[speechless]"] = getBitmapFormAsset( "emotion/png/secret0041.png")
            map["[抠鼻]"] = getBitmapFormAsset( "emotion/png/secret0042.png")
            map["[nosepick]"] = getBitmapFormAsset( "emotion/png/secret0042.png")
            map["[鼓掌]"] = getBitmapFormAsset( "emotion/png/secret0043.png")
            map["[clap]"] = getBitmapFormAsset( "emotion/png/secret0043.png")
            // For this asset the English key is assigned before the Chinese one. The order changes
            // only the iteration order of the returned map; lookups by either key are unaffected.
            map["[embarrassing]"] = getBitmapFormAsset( "emotion/png/secret0044.png")
            map["[糗大了]"] = getBitmapFormAsset( "emotion/png/secret0044.png")
            map["[trick]"] = getBitmapFormAsset( "emotion/png/secret0045.png")
            map["[坏笑]"] = getBitmapFormAsset( "emotion/png/secret0045.png")
            map["[左哼哼]"] = getBitmapFormAsset( "emotion/png/secret0046.png")
            // These literals contain the same full-width "！" as the BAH constants. If either side
            // is retyped with an ASCII exclamation mark, this map and getEmotionBitmap stop
            // agreeing on the key.
            map["[bah！L]"] = getBitmapFormAsset( "emotion/png/secret0046.png")
            map["[右哼哼]"] = getBitmapFormAsset( "emotion/png/secret0047.png")
            map["[bah！R]"] = getBitmapFormAsset( "emotion/png/secret0047.png")
            map["[哈欠]"] = getBitmapFormAsset( "emotion/png/secret0048.png")
            map["[yawn]"] = getBitmapFormAsset( "emotion/png/secret0048.png")
            map["[鄙视]"] = getBitmapFormAsset( "emotion/png/secret0049.png")
            map["[pooh-pooh]"] = getBitmapFormAsset( "emotion/png/secret0049.png")
            map["[委屈]"] = getBitmapFormAsset( "emotion/png/secret0050.png")
            map["[shrunken]"] = getBitmapFormAsset( "emotion/png/secret0050.png")
            map["[快哭了]"] = getBitmapFormAsset( "emotion/png/secret0051.png")
            map["[tearingup]"] = getBitmapFormAsset( "emotion/png/secret0051.png")
            map["[阴险]"] = getBitmapFormAsset( "emotion/png/secret0052.png")
            map["[sly]"] = getBitmapFormAsset( "emotion/png/secret0052.png")
            map["[亲亲]"] = getBitmapFormAsset( "emotion/png/secret0053.png")
            map["[kiss]"] = getBitmapFormAsset( "emotion/png/secret0053.png")
            map["[吓]"] = getBitmapFormAsset( "emotion/png/secret0054.png")
            map["[scary]"] = getBitmapFormAsset( "emotion/png/secret0054.png")
            map["[可怜]"] = getBitmapFormAsset( "emotion/png/secret0055.png")
            map["[whimper]"] = getBitmapFormAsset( "emotion/png/secret0055.png")
            map["[菜刀]"] = getBitmapFormAsset( "emotion/png/secret0056.png")
            map["[cleaver]"] = getBitmapFormAsset( "emotion/png/secret0056.png")
            map["[西瓜]"] = getBitmapFormAsset( "emotion/png/secret0057.png")
            map["[watermelon]"] = getBitmapFormAsset( "emotion/png/secret0057.png")
            map["[啤酒]"] = getBitmapFormAsset( "emotion/png/secret0058.png")
            map["[beer]"] = getBitmapFormAsset( "emotion/png/secret0058.png")
            map["[篮球]"] = getBitmapFormAsset( "emotion/png/secret0059.png")
            map["[basketball]"] = getBitmapFormAsset( "emotion/png/secret0059.png")
            map["[乒乓]"] = getBitmapFormAsset( "emotion/png/secret0060.png")
            map["[ping-pong]"] = getBitmapFormAsset( "emotion/png/secret0060.png")
            map["[咖啡]"] = getBitmapFormAsset( "emotion/png/secret0061.png")
            map["[coffee]"] = getBitmapFormAsset( "emotion/png/secret0061.png")
            map["[饭]"] = getBitmapFormAsset( "emotion/png/secret0062.png")
            map["[rice]"] = getBitmapFormAsset( "emotion/png/secret0062.png")
            map["[猪头]"] = getBitmapFormAsset( "emotion/png/secret0063.png")
            map["[pig]"] = getBitmapFormAsset( "emotion/png/secret0063.png")
            map["[玫瑰]"] = getBitmapFormAsset( "emotion/png/secret0064.png")
            map["[rose]"] = getBitmapFormAsset( "emotion/png/secret0064.png")
            map["[凋谢]"] = getBitmapFormAsset( "emotion/png/secret0065.png")
            map["[wilt]"] = getBitmapFormAsset( "emotion/png/secret0065.png")
            map["[嘴唇]"] = getBitmapFormAsset( "emotion/png/secret0066.png")
            map["[lips]"] = getBitmapFormAsset( "emotion/png/secret0066.png")
            map["[爱心]"] = getBitmapFormAsset( "emotion/png/secret0067.png")
            map["[heart]"] = getBitmapFormAsset( "emotion/png/secret0067.png")
            map["[心碎]"] = getBitmapFormAsset( "emotion/png/secret0068.png")
            map["[brokenheart]"] = getBitmapFormAsset( "emotion/png/secret0068.png")
            map["[蛋糕]"] = getBitmapFormAsset( "emotion/png/secret0069.png")
            map["[cake]"] = getBitmapFormAsset( "emotion/png/secret0069.png")
            map["[闪电]"] = getBitmapFormAsset( "emotion/png/secret0070.png")
            map["[lightning]"] = getBitmapFormAsset( "emotion/png/secret0070.png")
            map["[炸弹]"] = getBitmapFormAsset( "emotion/png/secret0071.png")
            map["[bomb]"] = getBitmapFormAsset( "emotion/png/secret0071.png")
            map["[刀]"] = getBitmapFormAsset( "emotion/png/secret0072.png")
            map["[knife]"] = getBitmapFormAsset( "emotion/png/secret0072.png")
            map["[足球]"] = getBitmapFormAsset( "emotion/png/secret0073.png")
            map["[football]"] = getBitmapFormAsset( "emotion/png/secret0073.png")
            map["[瓢虫]"] = getBitmapFormAsset( "emotion/png/secret0074.png")
            map["[beetles]"] = getBitmapFormAsset( "emotion/png/secret0074.png")
            map["[便便]"] = getBitmapFormAsset( "emotion/png/secret0075.png")
            map["[shit]"] = getBitmapFormAsset( "emotion/png/secret0075.png")
            map["[月亮]"] = getBitmapFormAsset( "emotion/png/secret0076.png")
            map["[moon]"] = getBitmapFormAsset( "emotion/png/secret0076.png")
            // The extra space after the equals sign here and on the next line does not affect the
            // value. These entries behave like every other pair.
            map["[太阳]"] =  getBitmapFormAsset( "emotion/png/secret0077.png")
            map["[sun]"] =  getBitmapFormAsset( "emotion/png/secret0077.png")
            map["[礼物]"] = getBitmapFormAsset( "emotion/png/secret0078.png")
            map["[gift]"] = getBitmapFormAsset( "emotion/png/secret0078.png")
            map["[拥抱]"] = getBitmapFormAsset( "emotion/png/secret0079.png")
            map["[hug]"] = getBitmapFormAsset( "emotion/png/secret0079.png")
            // The English key comes first again for this asset. As with the other reversed pair,
            // only the iteration position changes.
            map["[strong]"] = getBitmapFormAsset( "emotion/png/secret0080.png")
            map["[强]"] = getBitmapFormAsset( "emotion/png/secret0080.png")
            map["[弱]"] = getBitmapFormAsset( "emotion/png/secret0081.png")
            map["[weak]"] = getBitmapFormAsset( "emotion/png/secret0081.png")
            map["[握手]"] = getBitmapFormAsset( "emotion/png/secret0082.png")
            map["[handshake]"] = getBitmapFormAsset( "emotion/png/secret0082.png")
            map["[胜利]"] = getBitmapFormAsset( "emotion/png/secret0083.png")
            map["[victory]"] = getBitmapFormAsset( "emotion/png/secret0083.png")
            map["[抱拳]"] = getBitmapFormAsset( "emotion/png/secret0084.png")
            map["[fuels]"] = getBitmapFormAsset( "emotion/png/secret0084.png")
            map["[勾引]"] = getBitmapFormAsset( "emotion/png/secret0085.png")
            map["[tempt]"] = getBitmapFormAsset( "emotion/png/secret0085.png")
            map["[拳头]"] = getBitmapFormAsset( "emotion/png/secret0086.png")
            map["[fist]"] = getBitmapFormAsset( "emotion/png/secret0086.png")
            map["[差劲]"] = getBitmapFormAsset( "emotion/png/secret0087.png")
            map["[poor]"] = getBitmapFormAsset( "emotion/png/secret0087.png")
            map["[爱你]"] = getBitmapFormAsset( "emotion/png/secret0088.png")
            map["[love]"] = getBitmapFormAsset( "emotion/png/secret0088.png")
            // Both assignments target the single key "[NO]", because this asset's two tags are the
            // same string. The second assignment decodes the file again and replaces the first
            // Bitmap, which is then dropped. The map ends up with one "[NO]" entry.
            map["[NO]"] = getBitmapFormAsset( "emotion/png/secret0089.png")
            map["[NO]"] = getBitmapFormAsset( "emotion/png/secret0089.png")
            // As with "[NO]", the key "[OK]" is assigned twice. The map keeps only the second
            // decoded Bitmap under one "[OK]" entry, and the first decode does no lasting work.
            map["[OK]"] = getBitmapFormAsset( "emotion/png/secret0090.png")
            map["[OK]"] = getBitmapFormAsset( "emotion/png/secret0090.png")
            // The returned map covers the assets secret0001 to secret0090 under their Chinese and
            // English literals, with "[NO]" and "[OK]" appearing once each. The caller holds the
            // only reference to this map, though not the only copies of the images, since the lazy
            // maps decode their own.
            return map
        }
    }
}
