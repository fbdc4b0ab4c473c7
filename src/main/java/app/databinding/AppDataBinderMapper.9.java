package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import lxtx.cl.binding2.SearchPostItemBinding;
import lxtx.cl.binding2.CoinMarketItemBinding;
import lxtx.cl.binding2.PostUserItemBinding;
import lxtx.cl.binding2.SearchPostBinding;
import lxtx.cl.binding2.MyCommentBinding;
import lxtx.cl.binding2.PraiseCommentItemBinding;
import lxtx.cl.binding2.TopicItemBinding;
import lxtx.cl.binding2.ReplyTitleBinding;
import lxtx.cl.binding2.PraiseReplyItemBinding;
import lxtx.cl.binding2.ShareItemBinding2;
import lxtx.cl.binding2.NewsBannerBinding;
import lxtx.cl.binding2.ProblemAnswerBinding;
import lxtx.cl.binding2.ShareDataBinding;
import lxtx.cl.binding2.NodeHomepageBinding;
import lxtx.cl.binding2.ProblemGroupBinding;
import lxtx.cl.binding2.SquareRecommendListBinding;
import lxtx.cl.binding2.PostUsersItemBinding;
import lxtx.cl.binding2.LatestPostsItemBinding;
import lxtx.cl.binding2.RecommendAttentionItemBinding;
import lxtx.cl.binding2.CardTextBinding;
import lxtx.cl.binding2.CoinItemBinding2;
import lxtx.cl.binding2.EmptyLinearBinding;
import lxtx.cl.binding2.PraisePostCommentBinding3;
import lxtx.cl.binding2.NewsletterItemBinding3;
import lxtx.cl.binding2.SystemMessageItemBinding;
import lxtx.cl.binding2.CampSearchActivityBinding;
import lxtx.cl.binding2.NodeItemBinding;
import lxtx.cl.binding2.TaskWallItemBinding2;
import lxtx.cl.binding2.SearchActivityBinding;
import lxtx.cl.binding2.SearchPostBinding2;
import lxtx.cl.binding2.TransferRecordBinding;
import lxtx.cl.binding2.CoinListBinding;
import lxtx.cl.binding2.SearchPostItemBinding2;
import lxtx.cl.binding2.RecordItemBinding;
import lxtx.cl.binding2.SearchPostItemBinding4;
import lxtx.cl.binding2.LockRecordBinding2;

/*
 * Maps layout ids and layout tags to the generated view bindings.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_INDEX_1 = 1;

  private static final int LAYOUT_INDEX_2 = 2;

  private static final int LAYOUT_INDEX_3 = 3;

  private static final int LAYOUT_INDEX_4 = 4;

  private static final int LAYOUT_INDEX_5 = 5;

  private static final int LAYOUT_INDEX_6 = 6;

  private static final int LAYOUT_INDEX_7 = 7;

  private static final int LAYOUT_ITEMPOSTUSER = 301;

  private static final int LAYOUT_ITEMPRAISECOMMENT = 302;

  private static final int LAYOUT_ITEMPRAISECOMMENTREPLY = 303;

  private static final int LAYOUT_ITEMPROBLEMCHILDCONTENT = 304;

  private static final int LAYOUT_ITEMPROBLEMGROUPTITLE = 305;

  private static final int LAYOUT_ITEMRECOMMENDARTICLE = 306;

  private static final int LAYOUT_ITEMSEARCHCOIN = 307;

  private static final int LAYOUT_ITEMSEARCHNEWSLATTER = 308;

  private static final int LAYOUT_ITEMSEARCHNODE = 309;

  private static final int LAYOUT_ITEMSEARCHPOSTCONTENT = 310;

  private static final int LAYOUT_ITEMSEARCHPOSTHEADER = 311;

  private static final int LAYOUT_ITEMSEARCHPOSTTEXT = 312;

  private static final int LAYOUT_ITEMSEARCHPOSTTEXTANDIMG = 313;

  private static final int LAYOUT_ITEMSEARCHPOSTTEXTANDMULTIPLEIMG = 314;

  private static final int LAYOUT_ITEMSELECTTOPIC = 315;

  private static final int LAYOUT_ITEMSHARE = 316;

  private static final int LAYOUT_ITEMSHAREMORE = 317;

  private static final int LAYOUT_ITEMSQUARERV = 318;

  private static final int LAYOUT_ITEMSQUARERVITEM = 319;

  private static final int LAYOUT_ITEMSQUARERVITEMMORE = 320;

  private static final int LAYOUT_ITEMSYSTEMMESSAGES = 321;

  private static final int LAYOUT_ITEMTASKWALL = 322;

  private static final int LAYOUT_ITEMTRANSFERRECORD = 323;

  private static final int LAYOUT_ITEMUNLOCK = 324;

  private static final int LAYOUT_LAYOUTLOCKNAVBAR = 325;

  private static final int LAYOUT_LAYOUTMARKETHOMEPAGEMID = 326;

  private static final int LAYOUT_LAYOUTMYCOMMENTNAVBAR = 327;

  private static final int LAYOUT_LAYOUTMYREPLYNAVBAR = 328;

  private static final int LAYOUT_LAYOUTNEWSFRAGNAVBAR = 329;

  private static final int LAYOUT_LAYOUTNODEHOMEPAGERNAVBAR = 330;

  private static final int LAYOUT_LAYOUTNODEPOSTHEADER = 331;

  private static final int LAYOUT_LAYOUTPOSTDETAILPAGE = 332;

  private static final int LAYOUT_LAYOUTPRAISEPOSTCOMMENTNAVBAR = 333;

  private static final int LAYOUT_LAYOUTSEARCHCAMPHEADER = 334;

  private static final int LAYOUT_LAYOUTSEARCHHEADER = 335;

  private static final int LAYOUT_POPUPWINDOWCOINS = 336;

  /**
   * Maps a framework layout id to a local index; a missing key reads as 0, which getDataBinder
   * treats as "not this module's layout". Declared with room for 336 entries, matching the highest
   * local index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(336);

  /**
   * Handles local indexes 301 to 336, the seventh block of 50. Each case accepts only the tag of
   * the layout's base variant (suffix "_0"); any other non-null tag for a known index throws, so a
   * view inflated from a different layout variant fails fast instead of getting the wrong binding
   * class. An index outside this block falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMPOSTUSER: {
        if ("layout/layout_item_post_user_0".equals(tag)) {
          return new PostUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRAISECOMMENT: {
        if ("layout/layout_item_praise_comment_0".equals(tag)) {
          return new PraiseCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_praise_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRAISECOMMENTREPLY: {
        if ("layout/layout_item_praise_comment_reply_0".equals(tag)) {
          return new PraiseReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_praise_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMCHILDCONTENT: {
        if ("layout/layout_item_problem_child_content_0".equals(tag)) {
          return new ProblemAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_problem_child_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLEMGROUPTITLE: {
        if ("layout/layout_item_problem_group_title_0".equals(tag)) {
          return new ProblemGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_problem_group_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDARTICLE: {
        if ("layout/layout_item_recommend_article_0".equals(tag)) {
          return new LatestPostsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_recommend_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOIN: {
        if ("layout/layout_item_search_coin_0".equals(tag)) {
          return new CoinItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHNEWSLATTER: {
        if ("layout/layout_item_search_newslatter_0".equals(tag)) {
          return new NewsletterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_newslatter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHNODE: {
        if ("layout/layout_item_search_node_0".equals(tag)) {
          return new NodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_node is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOSTCONTENT: {
        if ("layout/layout_item_search_post_content_0".equals(tag)) {
          return new SearchPostBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_post_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOSTHEADER: {
        if ("layout/layout_item_search_post_header_0".equals(tag)) {
          return new SearchPostItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_post_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOSTTEXT: {
        if ("layout/layout_item_search_post_text_0".equals(tag)) {
          return new SearchPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_post_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOSTTEXTANDIMG: {
        if ("layout/layout_item_search_post_text_and_img_0".equals(tag)) {
          return new SearchPostItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_post_text_and_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOSTTEXTANDMULTIPLEIMG: {
        if ("layout/layout_item_search_post_text_and_multiple_img_0".equals(tag)) {
          return new SearchPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_post_text_and_multiple_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTOPIC: {
        if ("layout/layout_item_select_topic_0".equals(tag)) {
          return new TopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_select_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARE: {
        if ("layout/layout_item_share_0".equals(tag)) {
          return new ShareItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREMORE: {
        if ("layout/layout_item_share_more_0".equals(tag)) {
          return new ShareDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_share_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARERV: {
        if ("layout/layout_item_square_rv_0".equals(tag)) {
          return new SquareRecommendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_square_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARERVITEM: {
        if ("layout/layout_item_square_rv_item_0".equals(tag)) {
          return new RecommendAttentionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_square_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARERVITEMMORE: {
        if ("layout/layout_item_square_rv_item_more_0".equals(tag)) {
          return new EmptyLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_square_rv_item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGES: {
        if ("layout/layout_item_system_messages_0".equals(tag)) {
          return new SystemMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_system_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKWALL: {
        if ("layout/layout_item_task_wall_0".equals(tag)) {
          return new TaskWallItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_task_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSFERRECORD: {
        if ("layout/layout_item_transfer_record_0".equals(tag)) {
          return new TransferRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_transfer_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNLOCK: {
        if ("layout/layout_item_unlock_0".equals(tag)) {
          return new RecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCKNAVBAR: {
        if ("layout/layout_lock_nav_bar_0".equals(tag)) {
          return new LockRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lock_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETHOMEPAGEMID: {
        if ("layout/layout_market_homepage_mid_0".equals(tag)) {
          return new CoinMarketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_homepage_mid is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOMMENTNAVBAR: {
        if ("layout/layout_my_comment_nav_bar_0".equals(tag)) {
          return new MyCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_comment_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYREPLYNAVBAR: {
        if ("layout/layout_my_reply_nav_bar_0".equals(tag)) {
          return new ReplyTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_reply_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWSFRAGNAVBAR: {
        if ("layout/layout_news_frag_nav_bar_0".equals(tag)) {
          return new NewsBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_frag_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNODEHOMEPAGERNAVBAR: {
        if ("layout/layout_node_homepager_nav_bar_0".equals(tag)) {
          return new NodeHomepageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_node_homepager_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNODEPOSTHEADER: {
        if ("layout/layout_node_post_header_0".equals(tag)) {
          return new PostUsersItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_node_post_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTDETAILPAGE: {
        if ("layout/layout_post_detail_page_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRAISEPOSTCOMMENTNAVBAR: {
        if ("layout/layout_praise_post_comment_nav_bar_0".equals(tag)) {
          return new PraisePostCommentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_praise_post_comment_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHCAMPHEADER: {
        if ("layout/layout_search_camp_header_0".equals(tag)) {
          return new CampSearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_camp_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHEADER: {
        if ("layout/layout_search_header_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCOINS: {
        if ("layout/popupwindow_coins_0".equals(tag)) {
          return new CoinListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_coins is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, which the caller treats as "no binding".
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Non-positive results mean the layout id was never registered here, so the method returns
    // null and another mapper may handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant; the helpers compare it against fixed
      // strings, so a missing tag is rejected before dispatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each dispatch helper covers a block of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also returned when the block number is above 6, i.e. an index beyond 350.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is checked for a tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, since HashMap.get returns null for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.g0.c.c_2());
    result.add(new vector.DataBinderMapperImpl());
    result.add(new vector.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity matches the number of local layout indexes; keys are full layout tags
     * including the "_0" variant suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(336);
  }
}
