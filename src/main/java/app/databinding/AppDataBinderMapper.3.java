package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.binding2.AttentionBinding;
import lxtx.cl.binding2.AssetsBinding2;
import lxtx.cl.binding2.ApplyCooperationBinding;
import lxtx.cl.binding2.AvatarPreviewBinding;
import lxtx.cl.binding2.BattleReportBindingImpl;
import lxtx.cl.binding2.BiddingActivityBinding;
import lxtx.cl.binding2.BiddingChooseArticleBinding;
import lxtx.cl.binding2.BiddingPriceRecordBindingImpl;
import lxtx.cl.binding2.BiddingRecordBindingImpl;
import lxtx.cl.binding2.BiddingResultBinding2;
import lxtx.cl.binding2.CampHomePageBinding2;
import lxtx.cl.binding2.CampScoreRankBinding;
import lxtx.cl.binding2.CampSearchBinding2;
import lxtx.cl.binding2.WithdrawalBinding;
import lxtx.cl.binding2.CertificationBinding;
import lxtx.cl.binding2.TransferTipsBinding;
import lxtx.cl.binding2.ChangeCertificationBinding2;
import lxtx.cl.binding2.ChangePwdActivityBindingImpl;
import lxtx.cl.binding2.ClEnergyExplainActivityBinding;
import lxtx.cl.binding2.ClInfluenceExplainBinding;
import lxtx.cl.binding2.ClcActivitiesBinding;
import lxtx.cl.binding2.ClcDetailsBinding3;
import lxtx.cl.binding2.ClipImgBinding2;
import lxtx.cl.binding2.CoinSearchBinding2;
import lxtx.cl.binding2.CommentBinding;
import lxtx.cl.binding2.CommentReplyBinding2;
import lxtx.cl.binding2.CommonProblemsBinding;
import lxtx.cl.binding2.CommonWebBinding;
import lxtx.cl.binding2.CommunityNormsBinding2;
import lxtx.cl.binding2.ConchTransferActivityBindingImpl;
import lxtx.cl.binding2.ContactUsBinding2;
import lxtx.cl.binding2.CountryCodeBinding2;
import lxtx.cl.binding2.DraftBoxBinding2;
import lxtx.cl.binding2.DynamicDetailBinding2;
import lxtx.cl.binding2.EditIntroBinding2;
import lxtx.cl.binding2.EditNicknameBinding;
import lxtx.cl.binding2.EditProfileBinding;
import lxtx.cl.binding2.FanListBinding;
import lxtx.cl.binding2.ForwardBinding;
import lxtx.cl.binding2.HomepageBinding3;
import lxtx.cl.binding2.IntegrationDetailActivityBindingImpl;
import lxtx.cl.binding2.InviteBinding;
import lxtx.cl.binding2.LatestAttentionBinding2;
import lxtx.cl.binding2.LockUpClcBinding;
import lxtx.cl.binding2.LinearLayoutBindingImpl;
import lxtx.cl.binding2.ImageCropBindingImpl;
import lxtx.cl.binding2.TestListBinding;
import lxtx.cl.binding2.ActivationBindingImpl;
import lxtx.cl.binding2.CoinGroupOptionalBinding;
import lxtx.cl.binding2.CandyDetailBinding;

/**
 * Maps a numeric layout id to the generated binding class for that layout. Each id is private to
 * this mapper, and each case checks the view's root tag before building, so a view inflated from
 * another layout never ends up wrapped in the wrong binding type.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Id 1 is handled through this constant at the end of the switch, not as a literal. Its value
   * must stay 1 and must not collide with the literal cases 2 to 50, or the switch stops
   * compiling.
   */
  private static final int LAYOUT_ACTIVITIYTEST = 1;

  /**
   * The constants from here down are never matched in createBinding, which only covers 1 to 50.
   * Passing any of these ids, such as 54 or 158, falls through to default and yields null instead
   * of a binding.
   */
  private static final int LAYOUT_FRAGMENTATTENTIONVOTE = 54;

  private static final int LAYOUT_FRAGMENTBANNER = 56;

  private static final int LAYOUT_FRAGMENTCHOICEARTICLES = 58;

  private static final int LAYOUT_FRAGMENTCHOICEARTICLESTOPBACKLIST = 60;

  private static final int LAYOUT_FRAGMENTCHOICEARTICLESTOPLIST = 62;

  private static final int LAYOUT_FRAGMENTCHOICEARTICLESTOPTAB = 64;

  private static final int LAYOUT_FRAGMENTCHOICEARTICLESTOPTOP = 66;

  private static final int LAYOUT_FRAGMENTCOMMENTITEM = 68;

  private static final int LAYOUT_FRAGMENTDRAFTACTIVITY = 70;

  private static final int LAYOUT_FRAGMENTDRAFTDYNAMIC = 72;

  private static final int LAYOUT_FRAGMENTDRAFTTOPIC = 74;

  private static final int LAYOUT_FRAGMENTFANBLACKLIST = 76;

  private static final int LAYOUT_FRAGMENTFANFOLLOWLIST = 78;

  private static final int LAYOUT_ITEMCHOICEARTICLESTOPLIST = 106;

  private static final int LAYOUT_ITEMCHOICEARTICLESTOPTABITEMLEFT = 108;

  private static final int LAYOUT_ITEMCHOICEARTICLESTOPTOP = 110;

  private static final int LAYOUT_ITEMDRAFTARTICLELISTEMPTYITEM = 112;

  private static final int LAYOUT_ITEMDRAFTDYNAMICLISTITEM = 114;

  private static final int LAYOUT_ITEMFANBLACKLIST = 116;

  private static final int LAYOUT_ITEMFANFOLLOWLIST = 118;

  private static final int LAYOUT_ITEMHOMEPAGEBIDDINGLISTITEM = 120;

  private static final int LAYOUT_ITEMHOMEPAGEBIDDINGTOPLISTITEM = 122;

  private static final int LAYOUT_ITEMHOMEPAGECAMPTOPLISTITEM2 = 124;

  private static final int LAYOUT_ITEMHOMEPAGETOPIC = 126;

  private static final int LAYOUT_ITEMINTEGRATIONFRAGMENTRECORDEMPTY = 128;

  private static final int LAYOUT_ITEMINTEGRATIONFRAGMENTRULEEMPTY = 130;

  /**
   * These constants are named only by their own value, so the name gives no layout. Changing a
   * value here without renaming it would make the name misleading.
   */
  private static final int LAYOUT_ID_158 = 158;

  private static final int LAYOUT_ID_160 = 160;

  private static final int LAYOUT_ID_162 = 162;

  private static final int LAYOUT_ID_164 = 164;

  private static final int LAYOUT_ID_166 = 166;

  private static final int LAYOUT_ID_168 = 168;

  private static final int LAYOUT_ID_170 = 170;

  private static final int LAYOUT_ID_172 = 172;

  private static final int LAYOUT_ID_174 = 174;

  private static final int LAYOUT_ID_176 = 176;

  private static final int LAYOUT_ID_178 = 178;

  // Creates the binding for layout ids 1 to 50; the view's tag has to match the layout.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag)
   {
      // The cases are in no numeric order: 7 and 44 to 50 come first, then 2 onward. A switch on
      // int does not depend on case order, so reordering is harmless. Each id may appear only
      // once, and a duplicate label is a compile error.
      switch(layoutId)
      {
        // The pattern in every case is the same. The expected tag is "layout/<name>_0", and a
        // mismatch throws IllegalArgumentException naming the layout and echoing the received tag.
        case 7:
          // The literal goes on the left of equals so a null tag compares false instead of
          // throwing NullPointerException. A null tag therefore ends in the
          // IllegalArgumentException below, with "Received: null" in its message.
          if (!"layout/activity_avatar_preview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_avatar_preview is invalid. Received: " + tag);
          }
          // A binding is built only after the tag check passes, so a rejected view never has a
          // binding attached to it.
          return new AvatarPreviewBinding(component, view);
        case 44:
          if (!"layout/activity_fan_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_fan is invalid. Received: " + tag);
          }
          return new FanListBinding(component, view);
        case 45:
          if (!"layout/activity_forward_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_forward is invalid. Received: " + tag);
          }
          return new ForwardBinding(component, view);
        case 46:
          if (!"layout/activity_homepage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
          }
          return new HomepageBinding3(component, view);
        case 47:
          if (!"layout/activity_integration_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_integration_detail is invalid. Received: " + tag);
          }
          return new IntegrationDetailActivityBindingImpl(component, view);
        case 48:
          if (!"layout/activity_invite_friends_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
          }
          return new InviteBinding(component, view);
        case 49:
          if (!"layout/activity_latest_attention_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_latest_attention is invalid. Received: " + tag);
          }
          return new LatestAttentionBinding2(component, view);
        case 50:
          if (!"layout/activity_lock_clc_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_lock_clc is invalid. Received: " + tag);
          }
          return new LockUpClcBinding(component, view);
        case 2:
          if (!"layout/activity_activation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
          }
          return new ActivationBindingImpl(component, view);
        case 3:
          if (!"layout/activity_add_optional_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_add_optional is invalid. Received: " + tag);
          }
          // The binding class name here does not follow the layout name, and neither do several
          // cases below (24, 36, 38 and 4). The layout-to-class pairing is fixed only by this
          // switch, so a renamed layout or class has to be updated here by hand.
          return new CoinGroupOptionalBinding(component, view);
        case 4:
          if (!"layout/activity_apply_finance_cash_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_apply_finance_cash is invalid. Received: " + tag);
          }
          // Id 4 pairs the apply_finance_cash layout with CandyDetailBinding. Match on the tag
          // string, not on the class name, when tracing which screen uses this binding.
          return new CandyDetailBinding(component, view);
        case 5:
          if (!"layout/activity_assets_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_assets is invalid. Received: " + tag);
          }
          return new AssetsBinding2(component, view);
        case 6:
          if (!"layout/activity_attention_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
          }
          return new AttentionBinding(component, view);
        case 8:
          if (!"layout/activity_battle_report_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_battle_report is invalid. Received: " + tag);
          }
          return new BattleReportBindingImpl(component, view);
        case 9:
          if (!"layout/activity_bidding_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bidding is invalid. Received: " + tag);
          }
          return new BiddingActivityBinding(component, view);
        case 10:
          if (!"layout/activity_bidding_choose_article_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bidding_choose_article is invalid. Received: " + tag);
          }
          return new BiddingChooseArticleBinding(component, view);
        case 11:
          if (!"layout/activity_bidding_price_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bidding_price_record is invalid. Received: " + tag);
          }
          return new BiddingPriceRecordBindingImpl(component, view);
        case 12:
          if (!"layout/activity_bidding_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bidding_record is invalid. Received: " + tag);
          }
          return new BiddingRecordBindingImpl(component, view);
        case 13:
          if (!"layout/activity_bidding_result_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bidding_result is invalid. Received: " + tag);
          }
          return new BiddingResultBinding2(component, view);
        case 14:
          if (!"layout/activity_camp_homepage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_camp_homepage is invalid. Received: " + tag);
          }
          return new CampHomePageBinding2(component, view);
        case 15:
          if (!"layout/activity_camp_score_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_camp_score_rank is invalid. Received: " + tag);
          }
          return new CampScoreRankBinding(component, view);
        case 16:
          if (!"layout/activity_camp_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_camp_search is invalid. Received: " + tag);
          }
          return new CampSearchBinding2(component, view);
        case 17:
          if (!"layout/activity_candy_apply_with_drawal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_candy_apply_with_drawal is invalid. Received: " + tag);
          }
          return new WithdrawalBinding(component, view);
        case 18:
          if (!"layout/activity_certification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
          }
          return new CertificationBinding(component, view);
        case 19:
          if (!"layout/activity_certification_tip_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_certification_tip is invalid. Received: " + tag);
          }
          return new TransferTipsBinding(component, view);
        case 20:
          if (!"layout/activity_change_certification_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_change_certification is invalid. Received: " + tag);
          }
          return new ChangeCertificationBinding2(component, view);
        case 21:
          if (!"layout/activity_change_password_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
          }
          return new ChangePwdActivityBindingImpl(component, view);
        case 22:
          if (!"layout/activity_cl_energy_explain_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cl_energy_explain is invalid. Received: " + tag);
          }
          return new ClEnergyExplainActivityBinding(component, view);
        case 23:
          if (!"layout/activity_cl_influence_explain_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cl_influence_explain is invalid. Received: " + tag);
          }
          return new ClInfluenceExplainBinding(component, view);
        case 24:
          if (!"layout/activity_clc_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_clc is invalid. Received: " + tag);
          }
          // Id 24 builds LinearLayoutBindingImpl for activity_clc. The class name does not reflect
          // the layout, so look it up by id rather than by name.
          return new LinearLayoutBindingImpl(component, view);
        case 25:
          if (!"layout/activity_clc_activities_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_clc_activities is invalid. Received: " + tag);
          }
          return new ClcActivitiesBinding(component, view);
        case 26:
          if (!"layout/activity_clc_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_clc_details is invalid. Received: " + tag);
          }
          return new ClcDetailsBinding3(component, view);
        case 27:
          if (!"layout/activity_clip_img_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_clip_img is invalid. Received: " + tag);
          }
          return new ClipImgBinding2(component, view);
        case 28:
          if (!"layout/activity_coin_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_coin_search is invalid. Received: " + tag);
          }
          return new CoinSearchBinding2(component, view);
        case 29:
          if (!"layout/activity_comment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
          }
          return new CommentBinding(component, view);
        case 30:
          if (!"layout/activity_comment_reply_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_comment_reply is invalid. Received: " + tag);
          }
          return new CommentReplyBinding2(component, view);
        case 31:
          if (!"layout/activity_common_problems_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_common_problems is invalid. Received: " + tag);
          }
          return new CommonProblemsBinding(component, view);
        case 32:
          if (!"layout/activity_common_web_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
          }
          return new CommonWebBinding(component, view);
        case 33:
          if (!"layout/activity_community_norms_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_community_norms is invalid. Received: " + tag);
          }
          return new CommunityNormsBinding2(component, view);
        case 34:
          if (!"layout/activity_conch_transfer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_conch_transfer is invalid. Received: " + tag);
          }
          return new ConchTransferActivityBindingImpl(component, view);
        case 35:
          if (!"layout/activity_contact_us_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
          }
          return new ContactUsBinding2(component, view);
        case 36:
          if (!"layout/activity_cooperation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_cooperation is invalid. Received: " + tag);
          }
          return new ApplyCooperationBinding(component, view);
        case 37:
          if (!"layout/activity_country_code_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
          }
          return new CountryCodeBinding2(component, view);
        case 38:
          if (!"layout/activity_crop_article_head_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_crop_article_head is invalid. Received: " + tag);
          }
          return new ImageCropBindingImpl(component, view);
        case 39:
          if (!"layout/activity_draftbox_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_draftbox is invalid. Received: " + tag);
          }
          return new DraftBoxBinding2(component, view);
        case 40:
          if (!"layout/activity_dynamic_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
          }
          return new DynamicDetailBinding2(component, view);
        case 41:
          if (!"layout/activity_edit_intro_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_edit_intro is invalid. Received: " + tag);
          }
          return new EditIntroBinding2(component, view);
        case 42:
          if (!"layout/activity_edit_nickname_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
          }
          return new EditNicknameBinding(component, view);
        case 43:
          if (!"layout/activity_edit_profile_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
          }
          return new EditProfileBinding(component, view);
        // This is the only case that uses a named constant, the one for id 1. Its tag keeps the
        // layout's spelling "activitiy_test", and that spelling has to match the tag exactly, typo
        // included.
        case LAYOUT_ACTIVITIYTEST:
          if (!"layout/activitiy_test_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activitiy_test is invalid. Received: " + tag);
          }
          return new TestListBinding(component, view);
        // Unknown ids return null instead of throwing. Callers must handle null, for example by
        // trying another mapper or treating the layout as having no binding. Unknown ids include
        // 0, negative values and every id above 50.
        default:
          return null;
      }
  }
}
