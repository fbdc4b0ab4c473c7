package app.util

import android.graphics.Bitmap

/**
 * Singleton holder for the emotion lookup. Its nested object supplies the tag-to-bitmap table.
 */
object EmotionUtils {
    // Maps each emotion tag, in Chinese and in English, to its bitmap from the assets
    object EmojiBitmapMap : ()->MutableMap<String, Bitmap>{
        /**
         * Builds a new map on every call and decodes every asset again. That is 180 decode calls
         * for 90 image files per invocation, so callers that need the table more than once should
         * keep the returned map rather than invoke again. The result is mutable and owned by the
         * caller, so changes to it never affect later calls.
         */
        override fun invoke(): MutableMap<String, Bitmap> {
            // mutableMapOf keeps insertion order. Iterating the result yields tags in the order of
            // the assignments below. Usually the Chinese tag comes first, but for some entries the
            // English tag is added first.
            val map = mutableMapOf<String, Bitmap>()
            // Keys include the square brackets and are matched exactly and case-sensitively. Text
            // must contain "[微笑]" or "[smile]" verbatim; "smile" or "[Smile]" finds nothing. Each
            // Chinese tag and its English twin point at the same file but get separately decoded
            // Bitmap objects.
            map["[微笑]"] = decodeEmotionBitmap( "emotion/png/secret0001.png")
            map["[smile]"] = decodeEmotionBitmap( "emotion/png/secret0001.png")
            map["[撇嘴]"] = decodeEmotionBitmap( "emotion/png/secret0002.png")
            map["[grimace]"] = decodeEmotionBitmap( "emotion/png/secret0002.png")
            map["[色]"] = decodeEmotionBitmap( "emotion/png/secret0003.png")
            map["[drool]"] = decodeEmotionBitmap( "emotion/png/secret0003.png")
            map["[发呆]"] = decodeEmotionBitmap( "emotion/png/secret0004.png")
            map["[scowl]"] = decodeEmotionBitmap( "emotion/png/secret0004.png")
            map["[得意]"] = decodeEmotionBitmap( "emotion/png/secret0005.png")
            map["[coolguy]"] = decodeEmotionBitmap( "emotion/png/secret0005.png")
            map["[流泪]"] = decodeEmotionBitmap( "emotion/png/secret0006.png")
            map["[sob]"] = decodeEmotionBitmap( "emotion/png/secret0006.png")
            map["[害羞]"] = decodeEmotionBitmap( "emotion/png/secret0007.png")
            map["[shy]"] = decodeEmotionBitmap( "emotion/png/secret0007.png")
            map["[闭嘴]"] = decodeEmotionBitmap( "emotion/png/secret0008.png")
            map["[silent]"] = decodeEmotionBitmap( "emotion/png/secret0008.png")
            map["[睡]"] = decodeEmotionBitmap( "emotion/png/secret0009.png")
            map["[sleep]"] = decodeEmotionBitmap( "emotion/png/secret0009.png")
            map["[大哭]"] = decodeEmotionBitmap( "emotion/png/secret0010.png")
            map["[cry]"] = decodeEmotionBitmap( "emotion/png/secret0010.png")
            map["[尴尬]"] = decodeEmotionBitmap( "emotion/png/secret0011.png")
            map["[awkward]"] = decodeEmotionBitmap( "emotion/png/secret0011.png")
            map["[发怒]"] = decodeEmotionBitmap( "emotion/png/secret0012.png")
            map["[angry]"] = decodeEmotionBitmap( "emotion/png/secret0012.png")
            map["[调皮]"] = decodeEmotionBitmap( "emotion/png/secret0013.png")
            map["[tongue]"] = decodeEmotionBitmap( "emotion/png/secret0013.png")
            map["[呲牙]"] = decodeEmotionBitmap( "emotion/png/secret0014.png")
            map["[grin]"] = decodeEmotionBitmap( "emotion/png/secret0014.png")
            map["[惊讶]"] = decodeEmotionBitmap( "emotion/png/secret0015.png")
            map["[surprise]"] = decodeEmotionBitmap( "emotion/png/secret0015.png")
            map["[难过]"] = decodeEmotionBitmap( "emotion/png/secret0016.png")
            map["[frown]"] = decodeEmotionBitmap( "emotion/png/secret0016.png")
            map["[酷]"] = decodeEmotionBitmap( "emotion/png/secret0017.png")
            map["[cool]"] = decodeEmotionBitmap( "emotion/png/secret0017.png")
            map["[冷汗]"] = decodeEmotionBitmap( "emotion/png/secret0018.png")
            // This key has a capital letter and an inner space, so only the exact text "[Cold
            // sweat]" matches it.
            map["[Cold sweat]"] = decodeEmotionBitmap( "emotion/png/secret0018.png")
            map["[抓狂]"] = decodeEmotionBitmap( "emotion/png/secret0019.png")
            map["[scream]"] = decodeEmotionBitmap( "emotion/png/secret0019.png")
            map["[吐]"] = decodeEmotionBitmap( "emotion/png/secret0020.png")
            map["[puke]"] = decodeEmotionBitmap( "emotion/png/secret0020.png")
            map["[偷笑]"] = decodeEmotionBitmap( "emotion/png/secret0021.png")
            map["[chuckle]"] = decodeEmotionBitmap( "emotion/png/secret0021.png")
            map["[愉快]"] = decodeEmotionBitmap( "emotion/png/secret0022.png")
            map["[joyful]"] = decodeEmotionBitmap( "emotion/png/secret0022.png")
            map["[白眼]"] = decodeEmotionBitmap( "emotion/png/secret0023.png")
            map["[slight]"] = decodeEmotionBitmap( "emotion/png/secret0023.png")
            map["[傲慢]"] = decodeEmotionBitmap( "emotion/png/secret0024.png")
            map["[smug]"] = decodeEmotionBitmap( "emotion/png/secret0024.png")
            map["[饥饿]"] = decodeEmotionBitmap( "emotion/png/secret0025.png")
            map["[hungry]"] = decodeEmotionBitmap( "emotion/png/secret0025.png")
            map["[困]"] = decodeEmotionBitmap( "emotion/png/secret0026.png")
            map["[drowsy]"] = decodeEmotionBitmap( "emotion/png/secret0026.png")
            map["[惊恐]"] = decodeEmotionBitmap( "emotion/png/secret0027.png")
            map["[panic]"] = decodeEmotionBitmap( "emotion/png/secret0027.png")
            map["[流汗]"] = decodeEmotionBitmap( "emotion/png/secret0028.png")
            map["[sweat]"] = decodeEmotionBitmap( "emotion/png/secret0028.png")
            map["[憨笑]"] = decodeEmotionBitmap( "emotion/png/secret0029.png")
            map["[laugh]"] = decodeEmotionBitmap( "emotion/png/secret0029.png")
            map["[悠闲]"] = decodeEmotionBitmap( "emotion/png/secret0030.png")
            map["[commando]"] = decodeEmotionBitmap( "emotion/png/secret0030.png")
            map["[奋斗]"] = decodeEmotionBitmap( "emotion/png/secret0031.png")
            map["[determined]"] = decodeEmotionBitmap( "emotion/png/secret0031.png")
            map["[咒骂]"] = decodeEmotionBitmap( "emotion/png/secret0032.png")
            map["[scold]"] = decodeEmotionBitmap( "emotion/png/secret0032.png")
            map["[疑问]"] = decodeEmotionBitmap( "emotion/png/secret0033.png")
            map["[shocked]"] = decodeEmotionBitmap( "emotion/png/secret0033.png")
            map["[嘘]"] = decodeEmotionBitmap( "emotion/png/secret0034.png")
            map["[shhh]"] = decodeEmotionBitmap( "emotion/png/secret0034.png")
            map["[晕]"] = decodeEmotionBitmap( "emotion/png/secret0035.png")
            map["[dizzy]"] = decodeEmotionBitmap( "emotion/png/secret0035.png")
            map["[疯了]"] = decodeEmotionBitmap( "emotion/png/secret0036.png")
            map["[crazy]"] = decodeEmotionBitmap( "emotion/png/secret0036.png")
            map["[衰]"] = decodeEmotionBitmap( "emotion/png/secret0037.png")
            map["[toasted]"] = decodeEmotionBitmap( "emotion/png/secret0037.png")
            map["[骷髅]"] = decodeEmotionBitmap( "emotion/png/secret0038.png")
            map["[skull]"] = decodeEmotionBitmap( "emotion/png/secret0038.png")
            map["[敲打]"] = decodeEmotionBitmap( "emotion/png/secret0039.png")
            map["[hammer]"] = decodeEmotionBitmap( "emotion/png/secret0039.png")
            map["[再见]"] = decodeEmotionBitmap( "emotion/png/secret0040.png")
            map["[bye]"] = decodeEmotionBitmap( "emotion/png/secret0040.png")
            map["[擦汗]"] = decodeEmotionBitmap( "emotion/png/secret0041.png")
            map["[speechless]"] = decodeEmotionBitmap( "emotion/png/secret0041.png")
            map["[抠鼻]"] = decodeEmotionBitmap( "emotion/png/secret0042.png")
            map["[nosepick]"] = decodeEmotionBitmap( "emotion/png/secret0042.png")
            map["[鼓掌]"] = decodeEmotionBitmap( "emotion/png/secret0043.png")
            map["[clap]"] = decodeEmotionBitmap( "emotion/png/secret0043.png")
            // Here the English tag is inserted before the Chinese one, which changes where the
            // pair appears in iteration order but not the lookup.
            map["[embarrassing]"] = decodeEmotionBitmap( "emotion/png/secret0044.png")
            map["[糗大了]"] = decodeEmotionBitmap( "emotion/png/secret0044.png")
            map["[trick]"] = decodeEmotionBitmap( "emotion/png/secret0045.png")
            map["[坏笑]"] = decodeEmotionBitmap( "emotion/png/secret0045.png")
            map["[左哼哼]"] = decodeEmotionBitmap( "emotion/png/secret0046.png")
            // The exclamation mark in this key is the full-width character "！", not ASCII "!".
            // "[bah!L]" typed with an ASCII mark will not match.
            map["[bah！L]"] = decodeEmotionBitmap( "emotion/png/secret0046.png")
            map["[右哼哼]"] = decodeEmotionBitmap( "emotion/png/secret0047.png")
            // Same full-width "！" as the left-hand variant; keep both in step if the tag format
            // changes.
            map["[bah！R]"] = decodeEmotionBitmap( "emotion/png/secret0047.png")
            map["[哈欠]"] = decodeEmotionBitmap( "emotion/png/secret0048.png")
            map["[yawn]"] = decodeEmotionBitmap( "emotion/png/secret0048.png")
            map["[鄙视]"] = decodeEmotionBitmap( "emotion/png/secret0049.png")
            // The hyphen is part of the key, so "[poohpooh]" does not match.
            map["[pooh-pooh]"] = decodeEmotionBitmap( "emotion/png/secret0049.png")
            map["[委屈]"] = decodeEmotionBitmap( "emotion/png/secret0050.png")
            map["[shrunken]"] = decodeEmotionBitmap( "emotion/png/secret0050.png")
            map["[快哭了]"] = decodeEmotionBitmap( "emotion/png/secret0051.png")
            map["[tearingup]"] = decodeEmotionBitmap( "emotion/png/secret0051.png")
            map["[阴险]"] = decodeEmotionBitmap( "emotion/png/secret0052.png")
            map["[sly]"] = decodeEmotionBitmap( "emotion/png/secret0052.png")
            map["[亲亲]"] = decodeEmotionBitmap( "emotion/png/secret0053.png")
            map["[kiss]"] = decodeEmotionBitmap( "emotion/png/secret0053.png")
            map["[吓]"] = decodeEmotionBitmap( "emotion/png/secret0054.png")
            map["[scary]"] = decodeEmotionBitmap( "emotion/png/secret0054.png")
            map["[可怜]"] = decodeEmotionBitmap( "emotion/png/secret0055.png")
            map["[whimper]"] = decodeEmotionBitmap( "emotion/png/secret0055.png")
            map["[菜刀]"] = decodeEmotionBitmap( "emotion/png/secret0056.png")
            map["[cleaver]"] = decodeEmotionBitmap( "emotion/png/secret0056.png")
            map["[西瓜]"] = decodeEmotionBitmap( "emotion/png/secret0057.png")
            map["[watermelon]"] = decodeEmotionBitmap( "emotion/png/secret0057.png")
            map["[啤酒]"] = decodeEmotionBitmap( "emotion/png/secret0058.png")
            map["[beer]"] = decodeEmotionBitmap( "emotion/png/secret0058.png")
            map["[篮球]"] = decodeEmotionBitmap( "emotion/png/secret0059.png")
            map["[basketball]"] = decodeEmotionBitmap( "emotion/png/secret0059.png")
            map["[乒乓]"] = decodeEmotionBitmap( "emotion/png/secret0060.png")
            // Hyphenated key; matching requires "[ping-pong]" exactly.
            map["[ping-pong]"] = decodeEmotionBitmap( "emotion/png/secret0060.png")
            map["[咖啡]"] = decodeEmotionBitmap( "emotion/png/secret0061.png")
            map["[coffee]"] = decodeEmotionBitmap( "emotion/png/secret0061.png")
            map["[饭]"] = decodeEmotionBitmap( "emotion/png/secret0062.png")
            map["[rice]"] = decodeEmotionBitmap( "emotion/png/secret0062.png")
            map["[猪头]"] = decodeEmotionBitmap( "emotion/png/secret0063.png")
            map["[pig]"] = decodeEmotionBitmap( "emotion/png/secret0063.png")
            map["[玫瑰]"] = decodeEmotionBitmap( "emotion/png/secret0064.png")
            map["[rose]"] = decodeEmotionBitmap( "emotion/png/secret0064.png")
            map["[凋谢]"] = decodeEmotionBitmap( "emotion/png/secret0065.png")
            map["[wilt]"] = decodeEmotionBitmap( "emotion/png/secret0065.png")
            map["[嘴唇]"] = decodeEmotionBitmap( "emotion/png/secret0066.png")
            map["[lips]"] = decodeEmotionBitmap( "emotion/png/secret0066.png")
            map["[爱心]"] = decodeEmotionBitmap( "emotion/png/secret0067.png")
            map["[heart]"] = decodeEmotionBitmap( "emotion/png/secret0067.png")
            map["[心碎]"] = decodeEmotionBitmap( "emotion/png/secret0068.png")
            map["[brokenheart]"] = decodeEmotionBitmap( "emotion/png/secret0068.png")
            map["[蛋糕]"] = decodeEmotionBitmap( "emotion/png/secret0069.png")
            map["[cake]"] = decodeEmotionBitmap( "emotion/png/secret0069.png")
            map["[闪电]"] = decodeEmotionBitmap( "emotion/png/secret0070.png")
            map["[lightning]"] = decodeEmotionBitmap( "emotion/png/secret0070.png")
            map["[炸弹]"] = decodeEmotionBitmap( "emotion/png/secret0071.png")
            map["[bomb]"] = decodeEmotionBitmap( "emotion/png/secret0071.png")
            map["[刀]"] = decodeEmotionBitmap( "emotion/png/secret0072.png")
            map["[knife]"] = decodeEmotionBitmap( "emotion/png/secret0072.png")
            map["[足球]"] = decodeEmotionBitmap( "emotion/png/secret0073.png")
            map["[football]"] = decodeEmotionBitmap( "emotion/png/secret0073.png")
            map["[瓢虫]"] = decodeEmotionBitmap( "emotion/png/secret0074.png")
            map["[beetles]"] = decodeEmotionBitmap( "emotion/png/secret0074.png")
            map["[便便]"] = decodeEmotionBitmap( "emotion/png/secret0075.png")
            map["[shit]"] = decodeEmotionBitmap( "emotion/png/secret0075.png")
            map["[月亮]"] = decodeEmotionBitmap( "emotion/png/secret0076.png")
            map["[moon]"] = decodeEmotionBitmap( "emotion/png/secret0076.png")
            // The extra space after "=" has no effect on the assignment.
            map["[太阳]"] =  decodeEmotionBitmap( "emotion/png/secret0077.png")
            map["[sun]"] =  decodeEmotionBitmap( "emotion/png/secret0077.png")
            map["[礼物]"] = decodeEmotionBitmap( "emotion/png/secret0078.png")
            map["[gift]"] = decodeEmotionBitmap( "emotion/png/secret0078.png")
            map["[拥抱]"] = decodeEmotionBitmap( "emotion/png/secret0079.png")
            map["[hug]"] = decodeEmotionBitmap( "emotion/png/secret0079.png")
            // English tag inserted before its Chinese twin, as with the pair at 97 and 99.
            map["[strong]"] = decodeEmotionBitmap( "emotion/png/secret0080.png")
            map["[强]"] = decodeEmotionBitmap( "emotion/png/secret0080.png")
            map["[弱]"] = decodeEmotionBitmap( "emotion/png/secret0081.png")
            map["[weak]"] = decodeEmotionBitmap( "emotion/png/secret0081.png")
            map["[握手]"] = decodeEmotionBitmap( "emotion/png/secret0082.png")
            map["[handshake]"] = decodeEmotionBitmap( "emotion/png/secret0082.png")
            map["[胜利]"] = decodeEmotionBitmap( "emotion/png/secret0083.png")
            map["[victory]"] = decodeEmotionBitmap( "emotion/png/secret0083.png")
            map["[抱拳]"] = decodeEmotionBitmap( "emotion/png/secret0084.png")
            map["[fuels]"] = decodeEmotionBitmap( "emotion/png/secret0084.png")
            map["[勾引]"] = decodeEmotionBitmap( "emotion/png/secret0085.png")
            map["[tempt]"] = decodeEmotionBitmap( "emotion/png/secret0085.png")
            map["[拳头]"] = decodeEmotionBitmap( "emotion/png/secret0086.png")
            map["[fist]"] = decodeEmotionBitmap( "emotion/png/secret0086.png")
            map["[差劲]"] = decodeEmotionBitmap( "emotion/png/secret0087.png")
            map["[poor]"] = decodeEmotionBitmap( "emotion/png/secret0087.png")
            map["[爱你]"] = decodeEmotionBitmap( "emotion/png/secret0088.png")
            map["[love]"] = decodeEmotionBitmap( "emotion/png/secret0088.png")
            // Upper-case keys; "[no]" does not match this entry.
            map["[NO]"] = decodeEmotionBitmap( "emotion/png/secret0089.png")
            map["[NO]"] = decodeEmotionBitmap( "emotion/png/secret0089.png")
            // Upper-case keys; "[ok]" does not match this entry.
            map["[OK]"] = decodeEmotionBitmap( "emotion/png/secret0090.png")
            map["[OK]"] = decodeEmotionBitmap( "emotion/png/secret0090.png")
            // The map holds 88 distinct file pairs plus the single keys "[NO]" and "[OK]", so
            // lookups on any other bracketed text return null.
            return map
        }
    }

}
