package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lxtx.cl.binding2.ListBinding;
import lxtx.cl.binding2.ProgressBinding;
import lxtx.cl.binding2.EmotionPagerBinding;
import lxtx.cl.binding2.IntegrationDetailLockBinding;
import lxtx.cl.binding2.BannerTextBinding;
import lxtx.cl.binding2.CardInfoBinding;
import lxtx.cl.binding2.EmotionListBinding;
import lxtx.cl.binding2.MarketFragBindingImpl;
import lxtx.cl.binding2.CoinDetailBinding;
import lxtx.cl.binding2.CampSearchResultBinding;
import lxtx.cl.binding2.LinearContainerBinding;
import lxtx.cl.binding2.MarketOptionalBinding;
import lxtx.cl.binding2.ItemVideoInfoBinding;
import lxtx.cl.binding2.FragmentAttentionBinding;
import lxtx.cl.binding2.FragmentHomeBinding;
import lxtx.cl.binding2.RankTabBinding;
import lxtx.cl.binding2.DatePickerBinding2;
import lxtx.cl.binding2.TabPagerBinding;
import lxtx.cl.binding2.FeaturedListBinding;
import lxtx.cl.binding2.PagerLayoutBinding;
import lxtx.cl.binding2.InputPwdDialogBinding;
import lxtx.cl.binding2.FragmentPopularListBinding;
import lxtx.cl.binding2.IntegrationDetailBinding2;
import lxtx.cl.binding2.MeProfileBinding;
import lxtx.cl.binding2.AnimationBinding;
import lxtx.cl.binding2.ClcDetailsBinding;
import lxtx.cl.binding2.IntegrationDetailFreezenFragBinding;
import lxtx.cl.binding2.MyIntegrationBinding;
import lxtx.cl.binding2.CardInfoBinding2;
import lxtx.cl.binding2.ListContainerBinding;
import lxtx.cl.binding2.IntegrationDetailBinding3;
import lxtx.cl.binding2.DialogRemindBinding2;
import lxtx.cl.binding2.FragClcRegisterUsersBinding2;
import lxtx.cl.binding2.IntegrationDetailBinding4;
import lxtx.cl.binding2.TransferResultBinding;
import lxtx.cl.binding2.ShareFragmentBinding;
import lxtx.cl.binding2.ContributionFragBinding;
import lxtx.cl.binding2.IntegrationDetailBinding5;
import lxtx.cl.binding2.UpdateAccountBinding;
import lxtx.cl.binding2.ShareNodeBinding;
import lxtx.cl.binding2.ContributionListBinding;
import lxtx.cl.binding2.InviteBinding2;
import lxtx.cl.binding2.VerifiedBinding2;
import lxtx.cl.binding2.NewsletterItemBinding5;
import lxtx.cl.binding2.NodeDataCentreBinding;
import lxtx.cl.binding2.InviteListBinding;
import lxtx.cl.binding2.IdCertificationActivityBinding;
import lxtx.cl.binding2.PageItemBinding;
import lxtx.cl.binding2.NewsListBinding;
import lxtx.cl.binding2.LockRecordListBinding;

/**
 * Mapper that turns a layout id and its tag into a binding object.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Not read anywhere in this class; changing it alters nothing that createBindingForLayout does.
   */
  private static final int BINDING_VERSION = 3;

  /**
   * Creates the binding for layouts 101 through 150 after checking the
   * view's tag; returns null for any other layout id.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each case pairs one layout id with exactly one tag string and one binding class. If an id,
    // its tag, or its binding class is changed, all three must be changed together, or inflation
    // of that layout throws.
    switch(layoutId) {
      case  101: {
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix; a null
        // tag fails equals and falls through to the throw instead of causing a
        // NullPointerException.
        if ("layout/activity_transfer_result_0".equals(tag)) {
          return new TransferResultBinding(component, view);
        }
        // A known layout id whose root view carries any other tag is treated as an error, not as
        // "no binding", so a view inflated from a different layout is never bound with the wrong
        // class.
        throw new IllegalArgumentException("The tag for activity_transfer_result is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new UpdateAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_verified_0".equals(tag)) {
          return new VerifiedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_verified_id_0".equals(tag)) {
          return new IdCertificationActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified_id is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_bottom_0".equals(tag)) {
          // The class name does not follow the layout name: dialog_bottom is bound with
          // ListBinding. Renaming either side requires checking this pairing.
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_bottom_tips_0".equals(tag)) {
          return new BannerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_tips is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_common_0".equals(tag)) {
          // dialog_common is bound with CoinDetailBinding; the pairing is set by this case alone,
          // not by matching names.
          return new CoinDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          // dialog_confirm is bound with ItemVideoInfoBinding, so the class name gives no clue to
          // which layout it serves.
          return new ItemVideoInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DatePickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_input_pwd_0".equals(tag)) {
          return new InputPwdDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_pwd is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_integration_success_0".equals(tag)) {
          return new AnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_integration_success is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_node_list_tips_0".equals(tag)) {
          return new CardInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_node_list_tips is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_remind_0".equals(tag)) {
          return new DialogRemindBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_share_invite_0".equals(tag)) {
          return new ShareNodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_invite is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_share_newletter_0".equals(tag)) {
          return new NewsletterItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_newletter is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_sign_in_success_0".equals(tag)) {
          // dialog_sign_in_success is bound with PageItemBinding; the tag string, not the class
          // name, decides the match.
          return new PageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_success is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_with_draw_confirm_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_confirm is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/frag_camp_search_result_0".equals(tag)) {
          return new CampSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_camp_search_result is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/frag_cl_0".equals(tag)) {
          // frag_cl uses TabPagerBinding. Several frag_ layouts map to generically named classes,
          // so locate a layout's binding class by its tag, never by guessing from the class name.
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cl is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/frag_cl_attention_or_newest_0".equals(tag)) {
          return new FragmentAttentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cl_attention_or_newest is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/frag_cl_popular_0".equals(tag)) {
          return new FragmentPopularListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cl_popular is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/frag_clc_details_0".equals(tag)) {
          return new ClcDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_clc_details is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/frag_clc_list_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_clc_list is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/frag_clc_register_users_0".equals(tag)) {
          return new FragClcRegisterUsersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_clc_register_users is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/frag_contribution_0".equals(tag)) {
          return new ContributionFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_contribution is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/frag_contribution_item_0".equals(tag)) {
          return new ContributionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_contribution_item is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/frag_data_centre_0".equals(tag)) {
          return new NodeDataCentreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_data_centre is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/frag_dynamic_0".equals(tag)) {
          return new NewsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_dynamic is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/frag_emotion_0".equals(tag)) {
          return new EmotionPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_emotion is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/frag_emotion_item_0".equals(tag)) {
          return new EmotionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_emotion_item is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/frag_empty_0".equals(tag)) {
          // frag_empty is bound with LinearContainerBinding; an empty-named layout still needs its
          // exact tag to bind.
          return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_empty is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/frag_featured_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_featured is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/frag_featured_recommend_0".equals(tag)) {
          return new FeaturedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_featured_recommend is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/frag_integration_detail_0".equals(tag)) {
          // The four integration-detail layouts at 136, 138, 139 and 140 map to
          // IntegrationDetailBinding2 through IntegrationDetailBinding5 in that order. The numeric
          // suffixes follow case order, not layout names, so keep them paired with their tags when
          // editing.
          return new IntegrationDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_integration_detail is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/frag_integration_detail_freezen_0".equals(tag)) {
          return new IntegrationDetailFreezenFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_integration_detail_freezen is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/frag_integration_detail_item_0".equals(tag)) {
          return new IntegrationDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_integration_detail_item is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/frag_integration_detail_item_freeze_0".equals(tag)) {
          return new IntegrationDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_integration_detail_item_freeze is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/frag_integration_detail_item_unlock_0".equals(tag)) {
          return new IntegrationDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_integration_detail_item_unlock is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/frag_invite_friend_0".equals(tag)) {
          return new InviteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_invite_friend is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/frag_invite_record_0".equals(tag)) {
          return new InviteListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_invite_record is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/frag_lock_in_0".equals(tag)) {
          return new LockRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_lock_in is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/frag_lock_integration_detail_lock_0".equals(tag)) {
          return new IntegrationDetailLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_lock_integration_detail_lock is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/frag_market_0".equals(tag)) {
          // This is the only case that builds a class ending in "Impl"; it is still returned as
          // the ViewDataBinding the method declares.
          return new MarketFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_market is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/frag_market_optional_0".equals(tag)) {
          return new MarketOptionalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_market_optional is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/frag_market_rank_0".equals(tag)) {
          return new RankTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_market_rank is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/frag_my_0".equals(tag)) {
          return new PagerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/frag_my_info_0".equals(tag)) {
          return new MeProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_info is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/frag_my_integration_0".equals(tag)) {
          // The last id handled here is 150. An id of 151 or higher, or 100 or lower, skips every
          // case and returns null.
          return new MyIntegrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_integration is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside the cases above; null here means this mapper does not own the
    // layout, which differs from the exception thrown for an owned id with a bad tag.
    return null;
  }
}
