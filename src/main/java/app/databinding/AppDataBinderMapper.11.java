package app.databinding;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;

/**
 * Mapper for the app's data-binding layouts; property ids resolve to names through the nested
 * PropertyNames table.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Holds the value 1, the first layout id; nothing shown here reads it.
   */
  private static final int LAYOUT_ID_1 = 1;

  /** Maps binding property ids to their property names. */
  private static class PropertyNames {
    /**
     * Initial capacity 116 is above the 115 entries put below (ids 0 to 114), so filling the table
     * never has to grow it. Lookups of an id not put here return null from SparseArray.get.
     */
    static final SparseArray<String> names = new SparseArray<String>(116);

    static {
      // Id 0 maps to "_all", the data-binding name for every property at once; the other ids are
      // individual bindable properties.
      names.put(0, "_all");
      // Ids run densely from 0 upward with one name each, so the id doubles as a key and no slot
      // is left empty. Names are kept exactly as bound, including snake_case forms and
      // near-duplicates such as "has_praise" and "has_praises", "hasMutual" and "has_mutual", or
      // "fansCount" and "fans_count"; each is a distinct property with its own id, and renaming
      // one would stop its lookup from matching.
      names.put(1, "owner");
      names.put(2, "item");
      names.put(3, "comment_count");
      names.put(4, "articleVideoUrl");
      names.put(5, "featuredRecommend");
      names.put(6, "newsletter");
      names.put(7, "lockStatusColor");
      names.put(8, "isArticleModel");
      names.put(9, "bad");
      names.put(10, "posts_pictures");
      names.put(11, "has_praises");
      names.put(12, "forward_count");
      names.put(13, "dv_picture");
      names.put(14, "bgImage");
      names.put(15, "type");
      names.put(16, "replay_comment");
      names.put(17, "coinSelected");
      names.put(18, "wonderfulPoint");
      names.put(19, "cover");
      names.put(20, "score");
      names.put(21, "price");
      names.put(22, "articleImageHeight");
      names.put(23, "articleContent");
      names.put(24, "model");
      names.put(25, "price24hChangePercentColor");
      names.put(26, "squareModel");
      names.put(27, "revokeVisible");
      names.put(28, "adapter");
      names.put(29, "postDetailModel");
      names.put(30, "biddingReocrd");
      names.put(31, "articleImageWidth");
      names.put(32, "typeface");
      names.put(33, "has_praise");
      names.put(34, "node");
      names.put(35, "follow_count");
      names.put(36, "newMemberCount");
      names.put(37, "status");
      names.put(38, "articleImage");
      names.put(39, "articleReward");
      names.put(40, "updated_at");
      names.put(41, "nickname");
      names.put(42, "replyNum");
      names.put(43, "has_mutual");
      names.put(44, "postPoint");
      names.put(45, "table");
      names.put(46, "commentsReward");
      names.put(47, "memberCount");
      names.put(48, "currIndex");
      names.put(49, "photo");
      names.put(50, "avatar");
      names.put(51, "synopsis");
      names.put(52, "membersReward");
      names.put(53, "dividendPoolUnLock");
      names.put(54, "picture");
      names.put(55, "url");
      names.put(56, "articleImageAll");
      names.put(57, "inviteDividendsNum");
      names.put(58, "rewardPoolUnLock");
      names.put(59, "choice");
      names.put(60, "declare");
      names.put(61, "num");
      names.put(62, "fansCount");
      names.put(63, "good");
      names.put(64, "postPraiseUsers");
      names.put(65, "view");
      names.put(66, "mySelfDividendsNum");
      names.put(67, "postCount");
      names.put(68, "dynamic");
      names.put(69, "views_count");
      names.put(70, "selected");
      names.put(71, "group");
      names.put(72, "dv_name");
      names.put(73, "priceUsd");
      names.put(74, "visibility");
      names.put(75, "percentColor");
      names.put(76, "invitePoolUnLocked");
      names.put(77, "profiles");
      names.put(78, "users");
      names.put(79, "netInflow");
      names.put(80, "vm");
      names.put(81, "name");
      names.put(82, "viewModel");
      names.put(83, "collection_count");
      names.put(84, "price24hChangePercent");
      names.put(85, "priceCny");
      names.put(86, "child");
      names.put(87, "coin");
      names.put(88, "candy");
      names.put(89, "dv_img");
      names.put(90, "totalRewardNum");
      names.put(91, "title");
      names.put(92, "badgeCount");
      names.put(93, "mySelfHoldNum");
      names.put(94, "content");
      names.put(95, "monthScore");
      names.put(96, "dialog");
      names.put(97, "cover_map");
      names.put(98, "mainPointReward");
      names.put(99, "lockStatus");
      names.put(100, "dividendPoolUnLocked");
      names.put(101, "hasMutual");
      names.put(102, "created_desc");
      names.put(103, "dividendsNum");
      names.put(104, "vpContentHeight");
      names.put(105, "rewardPoolUnLocked");
      names.put(106, "joinUserNum");
      names.put(107, "userPoint");
      names.put(108, "yesterdayScore");
      names.put(109, "recommendAttention");
      names.put(110, "form_post");
      names.put(111, "invitePoolUnLock");
      names.put(112, "featureRecommend");
      names.put(113, "praise");
      names.put(114, "fans_count");
    }
  }
}
