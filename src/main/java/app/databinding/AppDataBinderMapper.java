/*
 * Resolves a layout resource id and an inflated root view into the matching generated binding
 * object, and answers the reverse lookups a data binding mapper must serve. getDataBinder turns
 * the resource id into a dense internal id through LAYOUT_ID_MAP, reads the root view's tag, and
 * hands off to one of seven switch helpers. Each helper owns fifty internal ids and checks that
 * the tag equals "layout/<name>_0" before constructing anything. getLayoutId maps such a tag back
 * to a resource id through InnerLayoutIdLookup, and convertBrIdToString maps a property id to its
 * name through PropertyNames. The methods here only read the three static tables, which class
 * initialisation fills.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lxtx.cl.binding2.ActionItemBindingImpl;
import lxtx.cl.binding2.ActivationBindingImpl;
import lxtx.cl.binding2.ActivityItemBinding;
import lxtx.cl.binding2.ActivityMessageBindingImpl;
import lxtx.cl.binding2.ActivityNodeHomepageBinding2;
import lxtx.cl.binding2.ActivityNodeSettingBinding2;
import lxtx.cl.binding2.ActivityReceiveCommentsBinding;
import lxtx.cl.binding2.ActivitySystemMessagesDetailBinding2;
import lxtx.cl.binding2.ActivityTransferRecordBinding2;
import lxtx.cl.binding2.AnimationBinding;
import lxtx.cl.binding2.ApplyCooperationBinding;
import lxtx.cl.binding2.ArticleNodeBindingImpl;
import lxtx.cl.binding2.AssetsBinding2;
import lxtx.cl.binding2.AttentionBinding;
import lxtx.cl.binding2.AvatarPreviewBinding;
import lxtx.cl.binding2.BannerTextBinding;
import lxtx.cl.binding2.BattleReportBindingImpl;
import lxtx.cl.binding2.BiddingActivityBinding;
import lxtx.cl.binding2.BiddingArticleBinding;
import lxtx.cl.binding2.BiddingChooseArticleBinding;
import lxtx.cl.binding2.BiddingPriceRecordBindingImpl;
import lxtx.cl.binding2.BiddingRecordBindingImpl;
import lxtx.cl.binding2.BiddingResultBinding2;
import lxtx.cl.binding2.CampHomePageBinding2;
import lxtx.cl.binding2.CampSearchActivityBinding;
import lxtx.cl.binding2.CampSearchBinding2;
import lxtx.cl.binding2.CampSearchResultBinding;
import lxtx.cl.binding2.CandyDetailBinding;
import lxtx.cl.binding2.CandyInfoItemBinding;
import lxtx.cl.binding2.CardInfoBinding2;
import lxtx.cl.binding2.CardInfoBinding;
import lxtx.cl.binding2.CardTextBinding;
import lxtx.cl.binding2.CertificationBinding2;
import lxtx.cl.binding2.CertificationBinding;
import lxtx.cl.binding2.ChangeCertificationBinding2;
import lxtx.cl.binding2.ChangePwdActivityBindingImpl;
import lxtx.cl.binding2.ChoicePhotoItemBinding;
import lxtx.cl.binding2.ClEnergyExplainActivityBinding;
import lxtx.cl.binding2.ClInfluenceExplainBinding;
import lxtx.cl.binding2.ClcActivitiesBinding;
import lxtx.cl.binding2.ClcDetailsBinding2;
import lxtx.cl.binding2.ClcDetailsBinding3;
import lxtx.cl.binding2.ClcDetailsBinding;
import lxtx.cl.binding2.ClipImgBinding2;
import lxtx.cl.binding2.CoinDetailBinding;
import lxtx.cl.binding2.CoinGroupBinding;
import lxtx.cl.binding2.CoinGroupOptionalBinding;
import lxtx.cl.binding2.CoinItemBinding2;
import lxtx.cl.binding2.CoinItemBinding;
import lxtx.cl.binding2.CoinListBinding;
import lxtx.cl.binding2.CoinMarketItemBinding;
import lxtx.cl.binding2.CoinSearchBinding2;
import lxtx.cl.binding2.CommentBinding;
import lxtx.cl.binding2.CommentDetailBinding;
import lxtx.cl.binding2.CommentFooterBinding;
import lxtx.cl.binding2.CommentImageBindingImpl;
import lxtx.cl.binding2.CommentItemBinding10;
import lxtx.cl.binding2.CommentItemBinding11;
import lxtx.cl.binding2.CommentItemBinding12;
import lxtx.cl.binding2.CommentItemBinding2;
import lxtx.cl.binding2.CommentItemBinding3;
import lxtx.cl.binding2.CommentItemBinding4;
import lxtx.cl.binding2.CommentItemBinding5;
import lxtx.cl.binding2.CommentItemBinding6;
import lxtx.cl.binding2.CommentItemBinding7;
import lxtx.cl.binding2.CommentItemBinding8;
import lxtx.cl.binding2.CommentItemBinding9;
import lxtx.cl.binding2.CommentItemBinding;
import lxtx.cl.binding2.CommentPostBinding;
import lxtx.cl.binding2.CommentReplyBinding2;
import lxtx.cl.binding2.CommentReplyBinding3;
import lxtx.cl.binding2.CommentSimpleBinding;
import lxtx.cl.binding2.CommonProblemsBinding;
import lxtx.cl.binding2.CommonWebBinding;
import lxtx.cl.binding2.CommunityNormsBinding2;
import lxtx.cl.binding2.ConchTransferActivityBindingImpl;
import lxtx.cl.binding2.ContactUsBinding2;
import lxtx.cl.binding2.ContactUsItemBinding;
import lxtx.cl.binding2.ContributionFragBinding;
import lxtx.cl.binding2.ContributionItemBinding;
import lxtx.cl.binding2.ContributionListBinding;
import lxtx.cl.binding2.CountryCodeBinding2;
import lxtx.cl.binding2.CountryCodeBinding;
import lxtx.cl.binding2.CountryCodeItemBinding2;
import lxtx.cl.binding2.DatePickerBinding2;
import lxtx.cl.binding2.DialogRemindBinding2;
import lxtx.cl.binding2.DraftBoxBinding2;
import lxtx.cl.binding2.DraftItemBindingImpl;
import lxtx.cl.binding2.DynamicDetailBinding2;
import lxtx.cl.binding2.DynamicItemBinding;
import lxtx.cl.binding2.EditIntroBinding2;
import lxtx.cl.binding2.EditNicknameBinding;
import lxtx.cl.binding2.EditProfileBinding;
import lxtx.cl.binding2.EmotionItemBinding;
import lxtx.cl.binding2.EmotionListBinding;
import lxtx.cl.binding2.EmotionPagerBinding;
import lxtx.cl.binding2.EmptyLinearBinding;
import lxtx.cl.binding2.FanListBinding;
import lxtx.cl.binding2.FeatureRecommendBinding;
import lxtx.cl.binding2.FeaturedItemBinding;
import lxtx.cl.binding2.FeaturedListBinding;
import lxtx.cl.binding2.ForwardBinding;
import lxtx.cl.binding2.ForwardListBinding;
import lxtx.cl.binding2.FragClcRegisterUsersBinding2;
import lxtx.cl.binding2.FragmentAttentionBinding;
import lxtx.cl.binding2.FragmentHomeBinding;
import lxtx.cl.binding2.FragmentPopularListBinding;
import lxtx.cl.binding2.HomepageBinding3;
import lxtx.cl.binding2.HomepageBinding;
import lxtx.cl.binding2.IdCertificationActivityBinding;
import lxtx.cl.binding2.ImageCropBindingImpl;
import lxtx.cl.binding2.ImageItemBinding;
import lxtx.cl.binding2.InputPwdDialogBinding;
import lxtx.cl.binding2.IntegrationBinding;
import lxtx.cl.binding2.IntegrationDetailActivityBindingImpl;
import lxtx.cl.binding2.IntegrationDetailBinding2;
import lxtx.cl.binding2.IntegrationDetailBinding3;
import lxtx.cl.binding2.IntegrationDetailBinding4;
import lxtx.cl.binding2.IntegrationDetailBinding5;
import lxtx.cl.binding2.IntegrationDetailFreezenFragBinding;
import lxtx.cl.binding2.IntegrationDetailLockBinding;
import lxtx.cl.binding2.IntegrationItemBinding;
import lxtx.cl.binding2.InviteBinding2;
import lxtx.cl.binding2.InviteBinding;
import lxtx.cl.binding2.InviteListBinding;
import lxtx.cl.binding2.ItemCommentBinding;
import lxtx.cl.binding2.ItemInviteRecordBinding;
import lxtx.cl.binding2.ItemMyCommentBinding;
import lxtx.cl.binding2.ItemMyPostBinding;
import lxtx.cl.binding2.ItemPostDetailBinding;
import lxtx.cl.binding2.ItemVideoInfoBinding;
import lxtx.cl.binding2.LatestAttentionBinding2;
import lxtx.cl.binding2.LatestAttentionBinding;
import lxtx.cl.binding2.LatestPostsItemBinding;
import lxtx.cl.binding2.LinearContainerBinding;
import lxtx.cl.binding2.LinearLayoutBindingImpl;
import lxtx.cl.binding2.ListBinding;
import lxtx.cl.binding2.ListContainerBinding;
import lxtx.cl.binding2.LockIntegrationDetailBinding2;
import lxtx.cl.binding2.LockRecordBinding2;
import lxtx.cl.binding2.LockRecordItemBinding;
import lxtx.cl.binding2.LockRecordListBinding;
import lxtx.cl.binding2.LockRecordPagerBinding;
import lxtx.cl.binding2.LockUpClcBinding;
import lxtx.cl.binding2.LogBinding2;
import lxtx.cl.binding2.LoginBinding2;
import lxtx.cl.binding2.LongArticleBinding;
import lxtx.cl.binding2.MainBinding;
import lxtx.cl.binding2.MarketCoinItemBinding;
import lxtx.cl.binding2.MarketFragBindingImpl;
import lxtx.cl.binding2.MarketHomePageBinding;
import lxtx.cl.binding2.MarketOptionalBinding;
import lxtx.cl.binding2.MeProfileBinding;
import lxtx.cl.binding2.MyCandyBinding;
import lxtx.cl.binding2.MyCollectBinding2;
import lxtx.cl.binding2.MyCommentActivityBindingImpl;
import lxtx.cl.binding2.MyCommentBinding3;
import lxtx.cl.binding2.MyCommentBinding;
import lxtx.cl.binding2.MyCommentItemBinding2;
import lxtx.cl.binding2.MyCommentItemBinding3;
import lxtx.cl.binding2.MyCommentItemBinding4;
import lxtx.cl.binding2.MyCommentItemBinding6;
import lxtx.cl.binding2.MyCommentItemBinding;
import lxtx.cl.binding2.MyIntegrationBinding;
import lxtx.cl.binding2.MyPostBinding2;
import lxtx.cl.binding2.MyPostBinding;
import lxtx.cl.binding2.MyPostBindingImpl;
import lxtx.cl.binding2.MyPostItemBinding2;
import lxtx.cl.binding2.MyPostItemBinding3;
import lxtx.cl.binding2.MyPostItemBinding4;
import lxtx.cl.binding2.MyPostItemBinding5;
import lxtx.cl.binding2.MyPostItemBinding6;
import lxtx.cl.binding2.MyPostItemBinding8;
import lxtx.cl.binding2.MyPostItemBinding;
import lxtx.cl.binding2.MyPostItemBindingImpl;
import lxtx.cl.binding2.NewsBannerBinding;
import lxtx.cl.binding2.NewsListBinding;
import lxtx.cl.binding2.NewsletterDetailBinding;
import lxtx.cl.binding2.NewsletterItemBinding2;
import lxtx.cl.binding2.NewsletterItemBinding3;
import lxtx.cl.binding2.NewsletterItemBinding5;
import lxtx.cl.binding2.NewsletterItemBinding;
import lxtx.cl.binding2.NewsletterItemBindingImpl;
import lxtx.cl.binding2.NodeApplyBinding;
import lxtx.cl.binding2.NodeApplyReqBinding2;
import lxtx.cl.binding2.NodeApplySuccessActivityBinding;
import lxtx.cl.binding2.NodeBannerItemBinding;
import lxtx.cl.binding2.NodeBgReplaceBinding2;
import lxtx.cl.binding2.NodeDataCentreBinding;
import lxtx.cl.binding2.NodeDividendRatioBinding2;
import lxtx.cl.binding2.NodeGuidanceBinding;
import lxtx.cl.binding2.NodeHomepageBinding;
import lxtx.cl.binding2.NodeItemBinding3;
import lxtx.cl.binding2.NodeItemBinding;
import lxtx.cl.binding2.NodeSearchBinding2;
import lxtx.cl.binding2.PageItemBinding;
import lxtx.cl.binding2.PagerLayoutBinding;
import lxtx.cl.binding2.PersonalDataBinding2;
import lxtx.cl.binding2.PhotosActivityBinding2;
import lxtx.cl.binding2.PlainBinding;
import lxtx.cl.binding2.PopularBannerBinding;
import lxtx.cl.binding2.PostActionsBinding;
import lxtx.cl.binding2.PostBinding;
import lxtx.cl.binding2.PostDetailBinding2;
import lxtx.cl.binding2.PostDetailBinding3;
import lxtx.cl.binding2.PostDetailCommentBinding2;
import lxtx.cl.binding2.PostDetailCommentBinding3;
import lxtx.cl.binding2.PostDetailCommentBinding;
import lxtx.cl.binding2.PostDetailReplyBinding;
import lxtx.cl.binding2.PostPicturesBindingImpl;
import lxtx.cl.binding2.PostStatsBindingImpl;
import lxtx.cl.binding2.PostUserItemBinding;
import lxtx.cl.binding2.PostUsersItemBinding;
import lxtx.cl.binding2.PraiseCommentItemBinding;
import lxtx.cl.binding2.PraiseListBinding2;
import lxtx.cl.binding2.PraisePostActivityBinding;
import lxtx.cl.binding2.PraisePostCommentBinding2;
import lxtx.cl.binding2.PraisePostCommentBinding3;
import lxtx.cl.binding2.PraiseReplyItemBinding;
import lxtx.cl.binding2.PreviewArticleBinding2;
import lxtx.cl.binding2.PreviewPhotosBinding;
import lxtx.cl.binding2.PreviewPostDetailBinding;
import lxtx.cl.binding2.ProblemAnswerBinding;
import lxtx.cl.binding2.ProblemGroupBinding;
import lxtx.cl.binding2.ProgressBinding;
import lxtx.cl.binding2.PublishArticleBinding2;
import lxtx.cl.binding2.RankTabBinding;
import lxtx.cl.binding2.RecommendAttentionBinding;
import lxtx.cl.binding2.RecommendAttentionItemBinding;
import lxtx.cl.binding2.RecommendUserBinding;
import lxtx.cl.binding2.RecordItemBinding;
import lxtx.cl.binding2.RegisterActivityBinding2;
import lxtx.cl.binding2.RegisterUserBinding;
import lxtx.cl.binding2.ReplyBinding;
import lxtx.cl.binding2.ReplyItemBinding;
import lxtx.cl.binding2.ReplyTitleBinding;
import lxtx.cl.binding2.ScanViewBinding;
import lxtx.cl.binding2.SearchActivityBinding;
import lxtx.cl.binding2.SearchBinding;
import lxtx.cl.binding2.SearchLongTextItemBinding;
import lxtx.cl.binding2.SearchPostBinding2;
import lxtx.cl.binding2.SearchPostBinding;
import lxtx.cl.binding2.SearchPostItemBinding2;
import lxtx.cl.binding2.SearchPostItemBinding4;
import lxtx.cl.binding2.SearchPostItemBinding;
import lxtx.cl.binding2.SearchResultBinding;
import lxtx.cl.binding2.SecuritySettingsBinding2;
import lxtx.cl.binding2.SelectTopicActivityBinding;
import lxtx.cl.binding2.ShareDataBinding;
import lxtx.cl.binding2.ShareFragmentBinding;
import lxtx.cl.binding2.ShareItemBinding2;
import lxtx.cl.binding2.ShareNodeBinding;
import lxtx.cl.binding2.SimpleLayoutBinding;
import lxtx.cl.binding2.SingleTextBinding;
import lxtx.cl.binding2.SplashAdBinding2;
import lxtx.cl.binding2.SquareBinding2;
import lxtx.cl.binding2.SquareBinding;
import lxtx.cl.binding2.SquareContentBinding;
import lxtx.cl.binding2.SquareFooterBinding;
import lxtx.cl.binding2.SquareItemBinding2;
import lxtx.cl.binding2.SquareItemBinding3;
import lxtx.cl.binding2.SquareItemBinding4;
import lxtx.cl.binding2.SquareItemBinding5;
import lxtx.cl.binding2.SquareItemBinding6;
import lxtx.cl.binding2.SquareItemBinding7;
import lxtx.cl.binding2.SquareItemBinding;
import lxtx.cl.binding2.SquareRecommendListBinding;
import lxtx.cl.binding2.SquareTextBinding;
import lxtx.cl.binding2.SquareTopicBinding;
import lxtx.cl.binding2.SystemMessageItemBinding;
import lxtx.cl.binding2.SystemMessagesBinding2;
import lxtx.cl.binding2.TabPagerBinding;
import lxtx.cl.binding2.TaskWallBinding;
import lxtx.cl.binding2.TaskWallItemBinding2;
import lxtx.cl.binding2.TestListBinding;
import lxtx.cl.binding2.TopicItemBinding;
import lxtx.cl.binding2.TransferRecordBinding;
import lxtx.cl.binding2.TransferResultBinding;
import lxtx.cl.binding2.TransferTipsBinding;
import lxtx.cl.binding2.TrendTimeBinding;
import lxtx.cl.binding2.UpdateAccountBinding;
import lxtx.cl.binding2.UserAvatarBinding;
import lxtx.cl.binding2.VerifiedBinding2;
import lxtx.cl.binding2.VerifyNewAccountBinding;
import lxtx.cl.binding2.VideoPlayerActivityBinding2;
import lxtx.cl.binding2.WithdrawalBinding;

/**
 * As a DataBinderMapper subclass this class does its work through the overridden methods at the
 * end of the body, and the private switch helpers are reachable only through getDataBinder. It
 * declares no instance fields. Every table it consults is static, so any instance gives the same
 * answers and the results do not depend on which instance was asked.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_ID_1 = 1;
    private static final int LAYOUT_ID_2 = 2;
    private static final int LAYOUT_ID_3 = 3;
    private static final int LAYOUT_ID_4 = 4;
    private static final int LAYOUT_ID_5 = 5;
    private static final int LAYOUT_ID_6 = 6;
    private static final int LAYOUT_ID_7 = 7;
    private static final int LAYOUT_ID_8 = 8;
    private static final int LAYOUT_ID_9 = 9;
    private static final int LAYOUT_ID_10 = 10;
    private static final int LAYOUT_ID_11 = 11;
    private static final int LAYOUT_ID_12 = 12;
    private static final int LAYOUT_ID_13 = 13;
    private static final int LAYOUT_ID_14 = 14;
    private static final int LAYOUT_ID_15 = 15;
    private static final int LAYOUT_ID_16 = 16;
    private static final int LAYOUT_ID_17 = 17;
    private static final int LAYOUT_ID_18 = 18;
    private static final int LAYOUT_ID_19 = 19;
    private static final int LAYOUT_ID_20 = 20;
    private static final int LAYOUT_ID_21 = 21;
    private static final int LAYOUT_ID_22 = 22;
    private static final int LAYOUT_ID_23 = 23;
    private static final int LAYOUT_ID_24 = 24;
    private static final int LAYOUT_ID_25 = 25;
    private static final int LAYOUT_ID_26 = 26;
    private static final int LAYOUT_ID_27 = 27;
    private static final int LAYOUT_ID_28 = 28;
    private static final int LAYOUT_ID_29 = 29;
    private static final int LAYOUT_ID_30 = 30;
    private static final int LAYOUT_ID_31 = 31;
    private static final int LAYOUT_ID_32 = 32;
    private static final int LAYOUT_ID_33 = 33;
    private static final int LAYOUT_ID_34 = 34;
    private static final int LAYOUT_ID_35 = 35;
    private static final int LAYOUT_ID_36 = 36;
    private static final int LAYOUT_ID_37 = 37;
    private static final int LAYOUT_ID_38 = 38;
    private static final int LAYOUT_ID_39 = 39;
    private static final int LAYOUT_ID_40 = 40;
    private static final int LAYOUT_ID_41 = 41;
    private static final int LAYOUT_ID_42 = 42;
    private static final int LAYOUT_ID_43 = 43;
    private static final int LAYOUT_ID_44 = 44;
    private static final int LAYOUT_ID_45 = 45;
    private static final int LAYOUT_ID_46 = 46;
    private static final int LAYOUT_ID_47 = 47;
    private static final int LAYOUT_ID_48 = 48;
    private static final int LAYOUT_ID_49 = 49;
    private static final int LAYOUT_ID_50 = 50;
    private static final int LAYOUT_ID_51 = 51;
    private static final int LAYOUT_ID_52 = 52;
    private static final int LAYOUT_ID_53 = 53;
    private static final int LAYOUT_ID_54 = 54;
    private static final int LAYOUT_ID_55 = 55;
    private static final int LAYOUT_ID_56 = 56;
    private static final int LAYOUT_ID_57 = 57;
    private static final int LAYOUT_ID_58 = 58;
    private static final int LAYOUT_ID_59 = 59;
    private static final int LAYOUT_ID_60 = 60;
    private static final int LAYOUT_ID_61 = 61;
    private static final int LAYOUT_ID_62 = 62;
    private static final int LAYOUT_ID_63 = 63;
    private static final int LAYOUT_ID_64 = 64;
    private static final int LAYOUT_ID_65 = 65;
    private static final int LAYOUT_ID_66 = 66;
    private static final int LAYOUT_ID_67 = 67;
    private static final int LAYOUT_ID_68 = 68;
    private static final int LAYOUT_ID_69 = 69;
    private static final int LAYOUT_ID_70 = 70;
    private static final int LAYOUT_ID_71 = 71;
    private static final int LAYOUT_ID_72 = 72;
    private static final int LAYOUT_ID_73 = 73;
    private static final int LAYOUT_ID_74 = 74;
    private static final int LAYOUT_ID_75 = 75;
    private static final int LAYOUT_ID_76 = 76;
    private static final int LAYOUT_ID_77 = 77;
    private static final int LAYOUT_ID_78 = 78;
    private static final int LAYOUT_ID_79 = 79;
    private static final int LAYOUT_ID_80 = 80;
    private static final int LAYOUT_ID_81 = 81;
    private static final int LAYOUT_ID_82 = 82;
    private static final int LAYOUT_ID_83 = 83;
    private static final int LAYOUT_ID_84 = 84;
    private static final int LAYOUT_ID_85 = 85;
    private static final int LAYOUT_ID_86 = 86;
    private static final int LAYOUT_ID_87 = 87;
    private static final int LAYOUT_ID_88 = 88;
    private static final int LAYOUT_ID_89 = 89;
    private static final int LAYOUT_ID_90 = 90;
    private static final int LAYOUT_ID_91 = 91;
    private static final int LAYOUT_ID_92 = 92;
    private static final int LAYOUT_ID_93 = 93;
    private static final int LAYOUT_ID_94 = 94;
    private static final int LAYOUT_ID_95 = 95;
    private static final int LAYOUT_ID_96 = 96;
    private static final int LAYOUT_ID_97 = 97;
    private static final int LAYOUT_ID_98 = 98;
    private static final int LAYOUT_ID_99 = 99;
    private static final int LAYOUT_ID_100 = 100;
    private static final int LAYOUT_ID_101 = 101;
    private static final int LAYOUT_ID_102 = 102;
    private static final int LAYOUT_ID_103 = 103;
    private static final int LAYOUT_ID_104 = 104;
    private static final int LAYOUT_ID_105 = 105;
    private static final int LAYOUT_ID_106 = 106;
    private static final int LAYOUT_ID_107 = 107;
    private static final int LAYOUT_ID_108 = 108;
    private static final int LAYOUT_ID_109 = 109;
    private static final int LAYOUT_ID_110 = 110;
    private static final int LAYOUT_ID_111 = 111;
    private static final int LAYOUT_ID_112 = 112;
    private static final int LAYOUT_ID_113 = 113;
    private static final int LAYOUT_ID_114 = 114;
    private static final int LAYOUT_ID_115 = 115;
    private static final int LAYOUT_ID_116 = 116;
    private static final int LAYOUT_ID_117 = 117;
    private static final int LAYOUT_ID_118 = 118;
    private static final int LAYOUT_ID_119 = 119;
    private static final int LAYOUT_ID_120 = 120;
    private static final int LAYOUT_ID_121 = 121;
    private static final int LAYOUT_ID_122 = 122;
    private static final int LAYOUT_ID_123 = 123;
    private static final int LAYOUT_ID_124 = 124;
    private static final int LAYOUT_ID_125 = 125;
    private static final int LAYOUT_ID_126 = 126;
    private static final int LAYOUT_ID_127 = 127;
    private static final int LAYOUT_ID_128 = 128;
    private static final int LAYOUT_ID_129 = 129;
    private static final int LAYOUT_ID_130 = 130;
    private static final int LAYOUT_ID_131 = 131;
    private static final int LAYOUT_ID_132 = 132;
    private static final int LAYOUT_ID_133 = 133;
    private static final int LAYOUT_ID_134 = 134;
    private static final int LAYOUT_ID_135 = 135;
    private static final int LAYOUT_ID_136 = 136;
    private static final int LAYOUT_ID_137 = 137;
    private static final int LAYOUT_ID_138 = 138;
    private static final int LAYOUT_ID_139 = 139;
    private static final int LAYOUT_ID_140 = 140;
    private static final int LAYOUT_ID_141 = 141;
    private static final int LAYOUT_ID_142 = 142;
    private static final int LAYOUT_ID_143 = 143;
    private static final int LAYOUT_ID_144 = 144;
    private static final int LAYOUT_ID_145 = 145;
    private static final int LAYOUT_ID_146 = 146;
    private static final int LAYOUT_ID_147 = 147;
    private static final int LAYOUT_ID_148 = 148;
    private static final int LAYOUT_ID_149 = 149;
    private static final int LAYOUT_ID_150 = 150;
    private static final int LAYOUT_ID_151 = 151;
    private static final int LAYOUT_ID_152 = 152;
    private static final int LAYOUT_ID_153 = 153;
    private static final int LAYOUT_ID_154 = 154;
    private static final int LAYOUT_ID_155 = 155;
    private static final int LAYOUT_ID_156 = 156;
    private static final int LAYOUT_ID_157 = 157;
    private static final int LAYOUT_ID_158 = 158;
    private static final int LAYOUT_ID_159 = 159;
    private static final int LAYOUT_ID_160 = 160;
    private static final int LAYOUT_ID_161 = 161;
    private static final int LAYOUT_ID_162 = 162;
    private static final int LAYOUT_ID_163 = 163;
    private static final int LAYOUT_ID_164 = 164;
    private static final int LAYOUT_ID_165 = 165;
    private static final int LAYOUT_ID_166 = 166;
    private static final int LAYOUT_ID_167 = 167;
    private static final int LAYOUT_ID_168 = 168;
    private static final int LAYOUT_ID_169 = 169;
    private static final int LAYOUT_ID_170 = 170;
    private static final int LAYOUT_ID_171 = 171;
    private static final int LAYOUT_ID_172 = 172;
    private static final int LAYOUT_ID_173 = 173;
    private static final int LAYOUT_ID_174 = 174;
    private static final int LAYOUT_ID_175 = 175;
    private static final int LAYOUT_ID_176 = 176;
    private static final int LAYOUT_ID_177 = 177;
    private static final int LAYOUT_ID_178 = 178;
    private static final int LAYOUT_ID_179 = 179;
    private static final int LAYOUT_ID_180 = 180;
    private static final int LAYOUT_ID_181 = 181;
    private static final int LAYOUT_ID_182 = 182;
    private static final int LAYOUT_ID_183 = 183;
    private static final int LAYOUT_ID_184 = 184;
    private static final int LAYOUT_ID_185 = 185;
    private static final int LAYOUT_ID_186 = 186;
    private static final int LAYOUT_ID_187 = 187;
    private static final int LAYOUT_ID_188 = 188;
    private static final int LAYOUT_ID_189 = 189;
    private static final int LAYOUT_ID_190 = 190;
    private static final int LAYOUT_ID_191 = 191;
    private static final int LAYOUT_ID_192 = 192;
    private static final int LAYOUT_ID_193 = 193;
    private static final int LAYOUT_ID_194 = 194;
    private static final int LAYOUT_ID_195 = 195;
    private static final int LAYOUT_ID_196 = 196;
    private static final int LAYOUT_ID_197 = 197;
    private static final int LAYOUT_ID_198 = 198;
    private static final int LAYOUT_ID_199 = 199;
    private static final int LAYOUT_ID_200 = 200;
    private static final int LAYOUT_ID_201 = 201;
    private static final int LAYOUT_ID_202 = 202;
    private static final int LAYOUT_ID_203 = 203;
    private static final int LAYOUT_ID_204 = 204;
    private static final int LAYOUT_ID_205 = 205;
    private static final int LAYOUT_ID_206 = 206;
    private static final int LAYOUT_ID_207 = 207;
    private static final int LAYOUT_ID_208 = 208;
    private static final int LAYOUT_ID_209 = 209;
    private static final int LAYOUT_ID_210 = 210;
    private static final int LAYOUT_ID_211 = 211;
    private static final int LAYOUT_ID_212 = 212;
    private static final int LAYOUT_ID_213 = 213;
    private static final int LAYOUT_ID_214 = 214;
    private static final int LAYOUT_ID_215 = 215;
    private static final int LAYOUT_ID_216 = 216;
    private static final int LAYOUT_ID_217 = 217;
    private static final int LAYOUT_ID_218 = 218;
    private static final int LAYOUT_ID_219 = 219;
    private static final int LAYOUT_ID_220 = 220;
    private static final int LAYOUT_ID_221 = 221;
    private static final int LAYOUT_ID_222 = 222;
    private static final int LAYOUT_ID_223 = 223;
    private static final int LAYOUT_ID_224 = 224;
    private static final int LAYOUT_ID_225 = 225;
    private static final int LAYOUT_ID_226 = 226;
    private static final int LAYOUT_ID_227 = 227;
    private static final int LAYOUT_ID_228 = 228;
    private static final int LAYOUT_ID_229 = 229;
    private static final int LAYOUT_ID_230 = 230;
    private static final int LAYOUT_ID_231 = 231;
    private static final int LAYOUT_ID_232 = 232;
    private static final int LAYOUT_ID_233 = 233;
    private static final int LAYOUT_ID_234 = 234;
    private static final int LAYOUT_ID_235 = 235;
    private static final int LAYOUT_ID_236 = 236;
    private static final int LAYOUT_ID_237 = 237;
    private static final int LAYOUT_ID_238 = 238;
    private static final int LAYOUT_ID_239 = 239;
    private static final int LAYOUT_ID_240 = 240;
    private static final int LAYOUT_ID_241 = 241;
    private static final int LAYOUT_ID_242 = 242;
    private static final int LAYOUT_ID_243 = 243;
    private static final int LAYOUT_ID_244 = 244;
    private static final int LAYOUT_ID_245 = 245;
    private static final int LAYOUT_ID_246 = 246;
    private static final int LAYOUT_ID_247 = 247;
    private static final int LAYOUT_ID_248 = 248;
    private static final int LAYOUT_ID_249 = 249;
    private static final int LAYOUT_ID_250 = 250;
    private static final int LAYOUT_ID_251 = 251;
    private static final int LAYOUT_ID_252 = 252;
    private static final int LAYOUT_ID_253 = 253;
    private static final int LAYOUT_ID_254 = 254;
    private static final int LAYOUT_ID_255 = 255;
    private static final int LAYOUT_ID_256 = 256;
    private static final int LAYOUT_ID_257 = 257;
    private static final int LAYOUT_ID_258 = 258;
    private static final int LAYOUT_ID_259 = 259;
    private static final int LAYOUT_ID_260 = 260;
    private static final int LAYOUT_ID_261 = 261;
    private static final int LAYOUT_ID_262 = 262;
    private static final int LAYOUT_ID_263 = 263;
    private static final int LAYOUT_ID_264 = 264;
    private static final int LAYOUT_ID_265 = 265;
    private static final int LAYOUT_ID_266 = 266;
    private static final int LAYOUT_ID_267 = 267;
    private static final int LAYOUT_ID_268 = 268;
    private static final int LAYOUT_ID_269 = 269;
    private static final int LAYOUT_ID_270 = 270;
    private static final int LAYOUT_ID_271 = 271;
    private static final int LAYOUT_ID_272 = 272;
    private static final int LAYOUT_ID_273 = 273;
    private static final int LAYOUT_ID_274 = 274;
    private static final int LAYOUT_ID_275 = 275;
    private static final int LAYOUT_ID_276 = 276;
    private static final int LAYOUT_ID_277 = 277;
    private static final int LAYOUT_ID_278 = 278;
    private static final int LAYOUT_ID_279 = 279;
    private static final int LAYOUT_ID_280 = 280;
    private static final int LAYOUT_ID_281 = 281;
    private static final int LAYOUT_ID_282 = 282;
    private static final int LAYOUT_ID_283 = 283;
    private static final int LAYOUT_ID_284 = 284;
    private static final int LAYOUT_ID_285 = 285;
    private static final int LAYOUT_ID_286 = 286;
    private static final int LAYOUT_ID_287 = 287;
    private static final int LAYOUT_ID_288 = 288;
    private static final int LAYOUT_ID_289 = 289;
    private static final int LAYOUT_ID_290 = 290;
    private static final int LAYOUT_ID_291 = 291;
    private static final int LAYOUT_ID_292 = 292;
    private static final int LAYOUT_ID_293 = 293;
    private static final int LAYOUT_ID_294 = 294;
    private static final int LAYOUT_ID_295 = 295;
    private static final int LAYOUT_ID_296 = 296;
    private static final int LAYOUT_ID_297 = 297;
    private static final int LAYOUT_ID_298 = 298;
    private static final int LAYOUT_ID_299 = 299;
    private static final int LAYOUT_ID_300 = 300;
    private static final int LAYOUT_ID_301 = 301;
    private static final int LAYOUT_ID_302 = 302;
    private static final int LAYOUT_ID_303 = 303;
    private static final int LAYOUT_ID_304 = 304;
    private static final int LAYOUT_ID_305 = 305;
    private static final int LAYOUT_ID_306 = 306;
    private static final int LAYOUT_ID_307 = 307;
    private static final int LAYOUT_ID_308 = 308;
    private static final int LAYOUT_ID_309 = 309;
    private static final int LAYOUT_ID_310 = 310;
    private static final int LAYOUT_ID_311 = 311;
    private static final int LAYOUT_ID_312 = 312;
    private static final int LAYOUT_ID_313 = 313;
    private static final int LAYOUT_ID_314 = 314;
    private static final int LAYOUT_ID_315 = 315;
    private static final int LAYOUT_ID_316 = 316;
    private static final int LAYOUT_ID_317 = 317;
    private static final int LAYOUT_ID_318 = 318;
    private static final int LAYOUT_ID_319 = 319;
    private static final int LAYOUT_ID_320 = 320;
    private static final int LAYOUT_ID_321 = 321;
    private static final int LAYOUT_ID_322 = 322;
    private static final int LAYOUT_ID_323 = 323;
    private static final int LAYOUT_ID_324 = 324;
    private static final int LAYOUT_ID_325 = 325;
    private static final int LAYOUT_ID_326 = 326;
    private static final int LAYOUT_ID_327 = 327;
    private static final int LAYOUT_ID_328 = 328;
    private static final int LAYOUT_ID_329 = 329;
    private static final int LAYOUT_ID_330 = 330;
    private static final int LAYOUT_ID_331 = 331;
    private static final int LAYOUT_ID_332 = 332;
    private static final int LAYOUT_ID_333 = 333;
    private static final int LAYOUT_ID_334 = 334;
    private static final int LAYOUT_ID_335 = 335;
    private static final int LAYOUT_ID_336 = 336;

  /*
   * Maps layout resource ids to internal binding ids.
   */
    private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(336);
    static {
        // Internal ids are assigned densely from 1, following the alphabetical order of the layout
        // names, and 0 is never used. SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder reads 0 as "not one of these layouts". The keys are R.layout values in no
        // particular numeric order; SparseIntArray keeps them sorted itself and finds them by
        // binary search. Example: activitiy_test gets 1, which getDataBinder routes through (1 -
        // 1) / 50 = 0 to createBinding.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activitiy_test, 1);
        // Keys must be unique. A second put with the same resource id would overwrite the first
        // entry and silently reroute that layout to whichever internal id was stored last.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_activation, 2);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_add_optional, 3);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_apply_finance_cash, 4);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_assets, 5);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_attention, 6);
        // activity_avatar_preview gets 7. createBinding lists its case first, but a Java switch
        // matches by value, so the order of this table and the order of the case labels do not
        // have to agree.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_avatar_preview, 7);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_battle_report, 8);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_bidding, 9);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_bidding_choose_article, 10);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_bidding_price_record, 11);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_bidding_record, 12);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_bidding_result, 13);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_camp_homepage, 14);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_camp_score_rank, 15);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_camp_search, 16);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_candy_apply_with_drawal, 17);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_certification, 18);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_certification_tip, 19);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_change_certification, 20);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_change_password, 21);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_cl_energy_explain, 22);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_cl_influence_explain, 23);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_clc, 24);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_clc_activities, 25);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_clc_details, 26);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_clip_img, 27);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_coin_search, 28);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_comment, 29);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_comment_reply, 30);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_common_problems, 31);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_common_web, 32);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_community_norms, 33);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_conch_transfer, 34);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_contact_us, 35);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_cooperation, 36);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_country_code, 37);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_crop_article_head, 38);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_draftbox, 39);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_dynamic_detail, 40);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_edit_intro, 41);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_edit_nickname, 42);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_edit_profile, 43);
        // activity_fan is 44, the first of a run from 44 to 50 that createBinding places textually
        // ahead of its lower-numbered cases. The numbering here, not the case order, decides which
        // helper gets the layout.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_fan, 44);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_forward, 45);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_homepage, 46);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_integration_detail, 47);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_invite_friends, 48);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_latest_attention, 49);
        // Id 50 closes the first block: (50 - 1) / 50 = 0, so activity_lock_clc is still built by
        // createBinding rather than by the next helper.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_lock_clc, 50);
        // Id 51 opens the second block, since (51 - 1) / 50 = 1, and inflateBinding handles ids
        // from here up to 100. If an entry is renumbered into another block but its case stays in
        // the old helper, getDataBinder returns null for that layout instead of a binding.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_lock_integration_detail, 51);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_lock_record, 52);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_log, 53);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_login, 54);
        // activity_main is 55. getLayoutId("layout/activity_main_0") returns the same R.layout
        // value used as the key on this line, so a tag and its resource id always lead back to the
        // same internal id.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_main, 55);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_market_homepage, 56);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_message, 57);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_my_candy, 58);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_my_collect, 59);
        // The resource name "activity_my_commnet" appears verbatim here, in the tag literal of
        // case 60 and in the matching sKeys key. All three must carry the identical spelling, or
        // the tag check in inflateBinding fails for that layout.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_my_commnet, 60);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_my_post, 61);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_newsletter_detail, 62);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_node_application, 63);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_node_apply_req, 64);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_node_apply_success, 65);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_node_bg_replace, 66);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_node_dividend_ratio, 67);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_node_guidance, 68);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_node_homepage, 69);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_node_search, 70);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_node_setting, 71);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_personal_data, 72);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_photos, 73);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_post, 74);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_post_detail, 75);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_post_detail_forward, 76);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_post_detail_praise, 77);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_praise_post, 78);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_praise_post_commnet, 79);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_preview_article, 80);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_preview_photos, 81);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_preview_post_detail, 82);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_publish_article, 83);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_receive_comment, 84);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_recommend_user, 85);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_register, 86);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_reply, 87);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_scan, 88);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_search, 89);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_securitysettings, 90);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_select_topic, 91);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_set_new_phone_num, 92);
        // activity_spalsh_ad (93) and activity_splash (94) are separate resources with separate
        // internal ids, and inflateBinding builds different classes for them, SplashAdBinding2 and
        // PlainBinding respectively.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_spalsh_ad, 93);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_splash, 94);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_square_search, 95);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_system_messages, 96);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_system_messages_detail, 97);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_taskwall, 98);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_test_video_player, 99);
        // Id 100 is the last of the second block: (100 - 1) / 50 = 1, so activity_transfer_record
        // is still handled by inflateBinding.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_transfer_record, 100);
        // Id 101 starts the third block, (101 - 1) / 50 = 2, which createBindingForLayout serves
        // up to and including id 150.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_transfer_result, 101);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_verification_code, 102);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_verified, 103);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.activity_verified_id, 104);
        // dialog_ layouts begin at 105. The mapping treats a dialog root exactly like an activity
        // root; only the tag string on the root view distinguishes one layout from another.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_bottom, 105);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_bottom_tips, 106);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_common, 107);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_confirm, 108);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_date_picker, 109);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_input_pwd, 110);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_integration_success, 111);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_node_list_tips, 112);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_remind, 113);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_share, 114);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_share_invite, 115);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_share_newletter, 116);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_sign_in_success, 117);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_update_app, 118);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.dialog_with_draw_confirm, 119);
        // frag_ layouts begin at 120 and cross the block boundary between 150 and 151, so their
        // roots are split between createBindingForLayout and bindLayout.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_camp_search_result, 120);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_cl, 121);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_cl_attention_or_newest, 122);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_cl_popular, 123);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_clc_details, 124);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_clc_list, 125);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_clc_register_users, 126);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_contribution, 127);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_contribution_item, 128);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_data_centre, 129);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_dynamic, 130);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_emotion, 131);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_emotion_item, 132);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_empty, 133);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_featured, 134);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_featured_recommend, 135);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_integration_detail, 136);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_integration_detail_freezen, 137);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_integration_detail_item, 138);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_integration_detail_item_freeze, 139);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_integration_detail_item_unlock, 140);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_invite_friend, 141);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_invite_record, 142);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_lock_in, 143);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_lock_integration_detail_lock, 144);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_market, 145);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_market_optional, 146);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_market_rank, 147);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_my, 148);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_my_info, 149);
        // Id 150 ends the third block: (150 - 1) / 50 = 2.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_my_integration, 150);
        // Id 151 begins the fourth block, (151 - 1) / 50 = 3, which bindLayout serves up to 200.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_my_reply, 151);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_news, 152);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_newsletter, 153);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_node, 154);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_node_post, 155);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_node_tabs, 156);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_personal_article, 157);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_personal_post, 158);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_post_detail_collection, 159);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_post_detail_comment, 160);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_post_detail_forward, 161);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_post_detail_praise, 162);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_praise_comment, 163);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_praise_comment_reply, 164);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_praise_post, 165);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_preview_image, 166);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_receive_comment, 167);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_recommend_attention, 168);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_search_long_text, 169);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_search_new_letter, 170);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_search_post, 171);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_search_user, 172);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_send_comment, 173);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_square, 174);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_square_tabs, 175);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_synopsis, 176);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.frag_unlock, 177);
        // Names starting with layout_ run from 178 to 335, so this single prefix is spread over
        // four dispatch blocks, 3 to 6, and over four different helper methods.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_camp_homepager_nav_bar, 178);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_certification_footer, 179);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_cl_frag_nav_bar, 180);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_cl_frag_right_nav_bar, 181);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_cl_header_banner, 182);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_cl_popular_header, 183);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_comment_bottom, 184);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_featured_frag_nav_bar, 185);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_integration_detail_nav_bar, 186);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_invite_image, 187);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_invite_nav_bar, 188);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_apply_cash, 189);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_apply_cash_coins, 190);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_attention, 191);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_bidding_record, 192);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_bottom_dialog, 193);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_camp_empty_header, 194);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_camp_info, 195);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_camp_my, 196);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_camp_rank_list, 197);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_camp_reach_image, 198);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_camp_reached, 199);
        // Id 200 ends the fourth block: (200 - 1) / 50 = 3.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_camp_reached_rank, 200);
        // Id 201 begins the fifth block, (201 - 1) / 50 = 4, handled by createBinding2 up to 250.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_change_certification, 201);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_choose_article, 202);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_article, 203);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_content, 204);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_footer, 205);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_forward_article, 206);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_forward_content, 207);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_forward_text, 208);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_forward_text_and_img, 209);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_forward_text_and_multiple_img, 210);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_header, 211);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_header_banner, 212);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_other, 213);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_recommend_attention, 214);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_rv_item, 215);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_text, 216);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_text_and_img, 217);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_text_and_multiple_img, 218);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_cl_topic, 219);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_clc, 220);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_clc_balance, 221);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_clc_detail, 222);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_clc_register_user, 223);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_coin_group, 224);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_coin_list, 225);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_comment_nav_bar, 226);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_comment_reply_header, 227);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_contact_us, 228);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_contribution, 229);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_country_code, 230);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_country_code_group, 231);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_draft_box, 232);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_emotion, 233);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_featured_recommend, 234);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_home_page_nav_bar, 235);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_image, 236);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_integration_detail, 237);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_invite_record, 238);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_latest_attention, 239);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_lockin, 240);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_longtext, 241);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_maret_choose_time, 242);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_market_rank, 243);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_bidding, 244);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_bidding_max, 245);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_candy, 246);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_comment_article, 247);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_comment_content, 248);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_comment_header, 249);
        // Id 250 ends the fifth block: (250 - 1) / 50 = 4.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_comment_post_content, 250);
        // Id 251 begins the sixth block, (251 - 1) / 50 = 5, handled by createLayoutBinding up to
        // 300.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_comment_text, 251);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_comment_text_and_img, 252);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_comment_text_and_multiple_img, 253);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_article, 254);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_content, 255);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_footer, 256);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_forward_article, 257);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_forward_content, 258);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_forward_text, 259);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_forward_text_and_img, 260);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_forward_text_and_multiple_img, 261);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_header, 262);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_text, 263);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_text_and_img, 264);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_post_text_and_multiple_img, 265);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_my_reply_text, 266);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_newletter_date, 267);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_newletter_share_date, 268);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_news_dynamic, 269);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_news_newsletter, 270);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_node, 271);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_node_apply, 272);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_node_banner, 273);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_photos, 274);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_article_title, 275);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_author, 276);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_bottom_line, 277);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_comment, 278);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_comment_reply, 279);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_comment_title, 280);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_content, 281);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_content_blockquote, 282);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_content_image, 283);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_content_split_line, 284);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_content_transmit, 285);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_declaration, 286);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_empty_view, 287);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_image_one, 288);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_image_one_transmit, 289);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_like, 290);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_nav_bar, 291);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_post_image_multiple, 292);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_post_line, 293);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_recommend, 294);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_share, 295);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_transmit_post_image_multiple, 296);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_user, 297);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_video, 298);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_detail_view_pager_content, 299);
        // Id 300 ends the sixth block: (300 - 1) / 50 = 5.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_reply, 300);
        // Id 301 begins the seventh block, (301 - 1) / 50 = 6, handled by
        // internalGetViewDataBinding6. It is also the value of the constant LAYOUT_ITEMPOSTUSER,
        // which that helper uses as its case label, so the two must stay equal.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_post_user, 301);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_praise_comment, 302);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_praise_comment_reply, 303);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_problem_child_content, 304);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_problem_group_title, 305);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_recommend_article, 306);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_search_coin, 307);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_search_newslatter, 308);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_search_node, 309);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_search_post_content, 310);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_search_post_header, 311);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_search_post_text, 312);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_search_post_text_and_img, 313);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_search_post_text_and_multiple_img, 314);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_select_topic, 315);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_share, 316);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_share_more, 317);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_square_rv, 318);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_square_rv_item, 319);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_square_rv_item_more, 320);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_system_messages, 321);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_task_wall, 322);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_transfer_record, 323);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_item_unlock, 324);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_lock_nav_bar, 325);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_market_homepage_mid, 326);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_my_comment_nav_bar, 327);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_my_reply_nav_bar, 328);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_news_frag_nav_bar, 329);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_node_homepager_nav_bar, 330);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_node_post_header, 331);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_post_detail_page, 332);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_praise_post_comment_nav_bar, 333);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_search_camp_header, 334);
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.layout_search_header, 335);
        // 336 is the highest internal id and equals the initial capacity given to LAYOUT_ID_MAP,
        // so filling the table needs no array growth. A layout appended as 337 would still land in
        // block 6, because (337 - 1) / 50 = 6.
        LAYOUT_ID_MAP.put(lxtx.cl.app.R.layout.popupwindow_coins, 336);
    }

  /**
   * This is the case label for internal id 1 in createBinding, so its value must equal the id
   * stored for R.layout.activitiy_test in LAYOUT_ID_MAP. That switch also uses literal labels, and
   * no other case there may evaluate to 1, or the class would not compile.
   */
  private static final int LAYOUT_ACTIVITIYTEST = 1;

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

  // Creates the binding for layout ids 1 to 50; the view's tag has to match the layout.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag)
   {
      // Every id from 1 to 50 has a case, each case either returns a binding or throws, and labels
      // appear out of numeric order without effect on matching. Under getDataBinder the default
      // branch therefore runs only for a value outside this block.
      switch(layoutId)
      {
        // Id 7 is activity_avatar_preview. The tag literal is the same string InnerLayoutIdLookup
        // uses as its key for that layout, so a tag accepted here also resolves through
        // getLayoutId to the resource id that produced 7.
        case 7:
          // The literal is the receiver of equals, so a tag that is not a String (an Integer, say)
          // compares unequal and leads to the exception rather than a ClassCastException. A null
          // tag never arrives, because getDataBinder rejects it first.
          if (!"layout/activity_avatar_preview_0".equals(tag)) {
            // String concatenation calls the tag's toString, so the message shows which tag the
            // view actually carried. A view from a different layout therefore fails loudly instead
            // of being wrapped in a binding class built for another view tree.
            throw new IllegalArgumentException("The tag for activity_avatar_preview is invalid. Received: " + tag);
          }
          // The binding is constructed from the caller's component and the root view on every
          // call. Nothing is cached, so two calls for the same view produce two separate binding
          // objects.
          return new AvatarPreviewBinding(component, view);
        // The class chosen for activity_fan is FanListBinding. The binding class name does not
        // echo the layout name, and this case is the only place that pairs them, so renaming a
        // binding class means editing this line.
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
        // activity_homepage gets HomepageBinding3, while layout_item_home_page_nav_bar (id 235)
        // gets HomepageBinding in createBinding2. Similar class names here do not mean the layouts
        // are shared; each internal id has its own class.
        case 46:
          if (!"layout/activity_homepage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
          }
          return new HomepageBinding3(component, view);
        // activity_integration_detail gets IntegrationDetailActivityBindingImpl. The ids 136 to
        // 140 and 186 are served elsewhere by IntegrationDetailBinding2 to 5 and
        // IntegrationDetailBinding, so changing one of these classes does not affect the others.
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
        // The labels restart here at 2 and climb to 43. Cases 7 and 44 to 50 come earlier only by
        // textual placement; the value of the internal id alone selects the branch.
        case 2:
          if (!"layout/activity_activation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
          }
          return new ActivationBindingImpl(component, view);
        // activity_add_optional is built as CoinGroupOptionalBinding. Only the mapping in this
        // case ties that class to the layout; its name does not follow the layout name.
        case 3:
          if (!"layout/activity_add_optional_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_add_optional is invalid. Received: " + tag);
          }
          return new CoinGroupOptionalBinding(component, view);
        // Id 4, activity_apply_finance_cash, gets CandyDetailBinding. The same tag-then-construct
        // pattern repeats for every id in this block.
        case 4:
          if (!"layout/activity_apply_finance_cash_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_apply_finance_cash is invalid. Received: " + tag);
          }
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
        // activity_camp_score_rank is built as SingleTextBinding. If the root view carries any
        // other tag, including that of a layout with the same structure, the check throws rather
        // than reusing this class.
        case 15:
          if (!"layout/activity_camp_score_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_camp_score_rank is invalid. Received: " + tag);
          }
          return new SingleTextBinding(component, view);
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
        // activity_certification_tip gets TransferTipsBinding, whereas activity_certification (id
        // 18) gets CertificationBinding. The two layouts are resolved independently even though
        // their names share a prefix.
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
        // activity_clc, id 24, is built as LinearLayoutBindingImpl. Its tag literal must read
        // exactly "layout/activity_clc_0"; a tag from activity_clc_activities (25) or
        // activity_clc_details (26) fails this test.
        case 24:
          if (!"layout/activity_clc_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_clc is invalid. Received: " + tag);
          }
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
        // Id 38, activity_crop_article_head, is served by ImageCropBindingImpl. As everywhere in
        // this helper, a mismatched tag raises IllegalArgumentException and no partial binding is
        // created.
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
        // This is the one label in this method written as a named constant instead of a literal.
        // It evaluates to 1, so it covers activitiy_test, the lowest internal id.
        case LAYOUT_ACTIVITIYTEST:
          if (!"layout/activitiy_test_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activitiy_test is invalid. Received: " + tag);
          }
          return new TestListBinding(component, view);
        // Returning null lets getDataBinder hand the miss straight back to its own caller, the
        // same way it reports an unknown resource id.
        default:
          return null;
      }
  }

  private static final int LAYOUT_ID_STEP = 2;
  private static final int ACTIVITY_LOG_ID = 210;
  private static final int ACTIVITY_NODE_BG_REPLACE_ID = 262;
  private static final int ACTIVITY_PRAISE_POST_COMMNET_ID = 314;
  private static final int ACTIVITY_LOGIN_ID = 212;
  private static final int ACTIVITY_NODE_DIVIDEND_RATIO_ID = 264;
  private static final int ACTIVITY_PREVIEW_ARTICLE_ID = 316;
  private static final int ACTIVITY_SPALSH_AD_ID = 214;
  private static final int ACTIVITY_NODE_GUIDANCE_ID = 266;
  private static final int ACTIVITY_PREVIEW_PHOTOS_ID = 318;
  private static final int ACTIVITY_MARKET_HOMEPAGE_ID = 216;
  private static final int ACTIVITY_NODE_HOMEPAGE_ID = 268;
  private static final int ACTIVITY_PREVIEW_POST_DETAIL_ID = 320;
  private static final int ACTIVITY_MESSAGE_ID = 218;
  private static final int ACTIVITY_NODE_SEARCH_ID = 270;
  private static final int ACTIVITY_PUBLISH_ARTICLE_ID = 322;
  private static final int ACTIVITY_MY_CANDY_ID = 220;
  private static final int ACTIVITY_NODE_SETTING_ID = 272;
  private static final int ACTIVITY_RECEIVE_COMMENT_ID = 324;
  private static final int ACTIVITY_MY_COLLECT_ID = 222;
  private static final int ACTIVITY_PERSONAL_DATA_ID = 274;
  private static final int ACTIVITY_RECOMMEND_USER_ID = 326;
  private static final int ACTIVITY_MY_COMMNET_ID = 224;
  private static final int ACTIVITY_PHOTOS_ID = 276;
  private static final int ACTIVITY_REGISTER_ID = 328;
  private static final int ACTIVITY_MY_POST_ID = 226;
  private static final int ACTIVITY_POST_ID = 278;
  private static final int ACTIVITY_REPLY_ID = 330;
  private static final int ACTIVITY_NEWSLETTER_DETAIL_ID = 228;
  private static final int ACTIVITY_POST_DETAIL_ID = 280;
  private static final int ACTIVITY_SCAN_ID = 332;
  private static final int ACTIVITY_NODE_APPLICATION_ID = 230;
  private static final int ACTIVITY_POST_DETAIL_FORWARD_ID = 282;
  private static final int ACTIVITY_SEARCH_ID = 334;
  private static final int ACTIVITY_LOCK_INTEGRATION_DETAIL_ID = 180;
  private static final int ACTIVITY_NODE_APPLY_REQ_ID = 232;
  private static final int ACTIVITY_POST_DETAIL_PRAISE_ID = 284;
  private static final int ACTIVITY_SECURITYSETTINGS_ID = 336;
  private static final int ACTIVITY_LOCK_RECORD_ID = 182;
  private static final int ACTIVITY_NODE_APPLY_SUCCESS_ID = 234;
  private static final int ACTIVITY_PRAISE_POST_ID = 286;

  /**
   * Covers internal ids 51 to 100, reached when (id - 1) / 50 = 1. Each braced case returns when
   * the tag matches and throws otherwise, so no case runs on into the next even without break. An
   * id outside the range skips the switch and returns null.
   */
  private final ViewDataBinding inflateBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: a root view inflated from activity_lock_integration_detail carries the tag
      // "layout/activity_lock_integration_detail_0". LAYOUT_ID_MAP gives 51, (51 - 1) / 50 = 1
      // routes here, the tag matches, and LockIntegrationDetailBinding2 is returned.
      case 51: {
        // The positive test returns early, so the throw below runs only on a mismatch. This is the
        // mirror image of createBinding, which throws first and constructs afterwards, with
        // identical results.
        if ("layout/activity_lock_integration_detail_0".equals(tag)) {
          return new LockIntegrationDetailBinding2(component, view);
        }
        // The message names the expected layout and includes the received tag, so a root inflated
        // from the wrong resource can be traced from the log.
        throw new IllegalArgumentException("The tag for activity_lock_integration_detail is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_lock_record_0".equals(tag)) {
          return new LockRecordPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_record is invalid. Received: " + tag);
      }
      // activity_log, id 53, is built as LogBinding2. Only the exact tag string is accepted; no
      // prefix or case-insensitive matching happens.
      case 53: {
        if ("layout/activity_log_0".equals(tag)) {
          return new LogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main, id 55, is built as MainBinding. A view whose tag belongs to any other
      // layout reaches the exception even if the layout looks similar.
      case 55: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_market_homepage_0".equals(tag)) {
          return new MarketHomePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_homepage is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_my_candy_0".equals(tag)) {
          return new MyCandyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_candy is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new MyCollectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      // The tag literal repeats the resource spelling "activity_my_commnet" character for
      // character. It must match both the LAYOUT_ID_MAP key and the sKeys key for the same layout.
      case 60: {
        if ("layout/activity_my_commnet_0".equals(tag)) {
          return new MyCommentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_commnet is invalid. Received: " + tag);
      }
      // activity_my_post, id 61, gets MyPostBinding2. The list items
      // layout_item_my_post_forward_article (257) and layout_item_my_post_text (263) use
      // MyPostBindingImpl and MyPostBinding, which are separate classes.
      case 61: {
        if ("layout/activity_my_post_0".equals(tag)) {
          return new MyPostBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_post is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_newsletter_detail_0".equals(tag)) {
          return new NewsletterDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsletter_detail is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_node_application_0".equals(tag)) {
          return new NodeApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_application is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_node_apply_req_0".equals(tag)) {
          return new NodeApplyReqBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_apply_req is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_node_apply_success_0".equals(tag)) {
          return new NodeApplySuccessActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_apply_success is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_node_bg_replace_0".equals(tag)) {
          return new NodeBgReplaceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_bg_replace is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_node_dividend_ratio_0".equals(tag)) {
          return new NodeDividendRatioBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_dividend_ratio is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_node_guidance_0".equals(tag)) {
          return new NodeGuidanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_guidance is invalid. Received: " + tag);
      }
      // activity_node_homepage, id 69, gets ActivityNodeHomepageBinding2. The nav bar
      // layout_node_homepager_nav_bar, id 330, is served by NodeHomepageBinding in
      // internalGetViewDataBinding6.
      case 69: {
        if ("layout/activity_node_homepage_0".equals(tag)) {
          return new ActivityNodeHomepageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_homepage is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_node_search_0".equals(tag)) {
          return new NodeSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_search is invalid. Received: " + tag);
      }
      // activity_node_setting, id 71, gets ActivityNodeSettingBinding2. Each node_ activity from
      // 63 to 71 has its own case and class in this block.
      case 71: {
        if ("layout/activity_node_setting_0".equals(tag)) {
          return new ActivityNodeSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_setting is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new PersonalDataBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_photos_0".equals(tag)) {
          return new PhotosActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_post_0".equals(tag)) {
          return new PostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      // activity_post_detail, id 75, gets PostDetailBinding3. PostDetailBinding (159) and
      // PostDetailBinding2 (291) belong to other layouts and other helpers.
      case 75: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new PostDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      // activity_post_detail_forward, id 76, is built as ForwardListBinding. The fragment layout
      // frag_post_detail_forward, id 161, uses ForwardFragBinding2 in bindLayout.
      case 76: {
        if ("layout/activity_post_detail_forward_0".equals(tag)) {
          return new ForwardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail_forward is invalid. Received: " + tag);
      }
      // activity_post_detail_praise, id 77, gets PraiseListBinding2. Its fragment counterpart
      // frag_post_detail_praise, id 162, gets PraiseListBinding.
      case 77: {
        if ("layout/activity_post_detail_praise_0".equals(tag)) {
          return new PraiseListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail_praise is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_praise_post_0".equals(tag)) {
          return new PraisePostActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_praise_post is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_praise_post_commnet_0".equals(tag)) {
          return new PraisePostCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_praise_post_commnet is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_preview_article_0".equals(tag)) {
          return new PreviewArticleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_article is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_preview_photos_0".equals(tag)) {
          return new PreviewPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_photos is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_preview_post_detail_0".equals(tag)) {
          return new PreviewPostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_post_detail is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_publish_article_0".equals(tag)) {
          return new PublishArticleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_article is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_receive_comment_0".equals(tag)) {
          return new ActivityReceiveCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_comment is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_recommend_user_0".equals(tag)) {
          return new RecommendUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_user is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ScanViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      // activity_search, id 89, gets SearchBinding. The header layout_search_header, id 335, is
      // built as SearchActivityBinding in the last block.
      case 89: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_securitysettings_0".equals(tag)) {
          return new SecuritySettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_securitysettings is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_select_topic_0".equals(tag)) {
          return new SelectTopicActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_topic is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_set_new_phone_num_0".equals(tag)) {
          return new VerifyNewAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_phone_num is invalid. Received: " + tag);
      }
      // The literal "layout/activity_spalsh_ad_0" must carry the resource spelling exactly, as
      // must the matching sKeys key. Otherwise getLayoutId and this check would disagree about the
      // same view.
      case 93: {
        if ("layout/activity_spalsh_ad_0".equals(tag)) {
          return new SplashAdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spalsh_ad is invalid. Received: " + tag);
      }
      // activity_splash, id 94, is built as PlainBinding. It is a different layout and case from
      // activity_spalsh_ad just above.
      case 94: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new PlainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_square_search_0".equals(tag)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_search is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_system_messages_0".equals(tag)) {
          return new SystemMessagesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_messages is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_system_messages_detail_0".equals(tag)) {
          return new ActivitySystemMessagesDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_messages_detail is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_taskwall_0".equals(tag)) {
          return new TaskWallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taskwall is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_test_video_player_0".equals(tag)) {
          return new VideoPlayerActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_video_player is invalid. Received: " + tag);
      }
      // Id 100 is the last case here. Id 101 computes (101 - 1) / 50 = 2 and goes to
      // createBindingForLayout instead.
      case 100: {
        if ("layout/activity_transfer_record_0".equals(tag)) {
          return new ActivityTransferRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case that returns or throws. Under getDataBinder this line is
    // therefore reached only for ids outside the block.
    return null;
  }

  /*
   * Mapper that turns a layout id and its tag into a binding object.
   */
  private static final int BINDING_VERSION = 3;

  /**
   * Creates the binding for layouts 101 through 150 after checking the
   * view's tag; returns null for any other layout id.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The labels carry extra spaces before the number, which has no effect. The ids 101 to 150
    // each have a braced case ending in return or throw.
    switch(layoutId) {
      // Example: activity_transfer_result is id 101, and (101 - 1) / 50 = 2 selects this helper. A
      // root tagged "layout/activity_transfer_result_0" yields TransferResultBinding; any other
      // tag throws.
      case  101: {
        if ("layout/activity_transfer_result_0".equals(tag)) {
          return new TransferResultBinding(component, view);
        }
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
      // dialog_bottom, id 105, is the first dialog layout. It is built as ListBinding under
      // exactly the same tag rule as the activity layouts before it.
      case  105: {
        if ("layout/dialog_bottom_0".equals(tag)) {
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
          return new CoinDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      // dialog_confirm, id 108, gets ItemVideoInfoBinding. Class names carry no information about
      // the layout here; only this case links them.
      case  108: {
        if ("layout/dialog_confirm_0".equals(tag)) {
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
      // dialog_share_newletter, id 116, is built as NewsletterItemBinding5. Its tag literal uses
      // the resource spelling "newletter", which must match the layout file name and the sKeys
      // key.
      case  116: {
        if ("layout/dialog_share_newletter_0".equals(tag)) {
          return new NewsletterItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_newletter is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_sign_in_success_0".equals(tag)) {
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
      // frag_cl, id 121, gets TabPagerBinding. The fragment layouts that follow use the same tag
      // format, "layout/<name>_0".
      case  121: {
        if ("layout/frag_cl_0".equals(tag)) {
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
      // frag_empty, id 133, is built as LinearContainerBinding. A root carrying no tag never
      // reaches this point, because getDataBinder throws first.
      case  133: {
        if ("layout/frag_empty_0".equals(tag)) {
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
      // frag_integration_detail and its item variants, ids 136 to 140, map to
      // IntegrationDetailBinding2 through IntegrationDetailBinding5, except 137, which uses
      // IntegrationDetailFreezenFragBinding. Each number suffix belongs to exactly one id.
      case  136: {
        if ("layout/frag_integration_detail_0".equals(tag)) {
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
      // Id 150 is the final case of this helper. Id 151 computes (151 - 1) / 50 = 3 and is handled
      // by bindLayout.
      case  150: {
        if ("layout/frag_my_integration_0".equals(tag)) {
          return new MyIntegrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_integration is invalid. Received: " + tag);
      }
    }
    // With every id from 101 to 150 covered, this line returns null only for ids handed in from
    // outside the block.
    return null;
  }


  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Labels in parentheses are ordinary constant expressions and match exactly like the other
    // helpers. The binding classes here are written with their package name, so they compile
    // without entries in the import list.
    switch(layoutId) {
      // Example: frag_my_reply is id 151, routed here because (151 - 1) / 50 = 3. Its root must
      // carry "layout/frag_my_reply_0" to produce a ReplyListBinding.
      case (151) : {
        if ("layout/frag_my_reply_0".equals(tag)) {
          // The class is named with its full package. Moving a binding class to another package
          // means editing this expression, since no import covers it.
          return new lxtx.cl.binding2.ReplyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_reply is invalid. Received: " + tag);
      }
      case (152) : {
        if ("layout/frag_news_0".equals(tag)) {
          return new lxtx.cl.binding2.IntegrationPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_news is invalid. Received: " + tag);
      }
      case (153) : {
        if ("layout/frag_newsletter_0".equals(tag)) {
          return new lxtx.cl.binding2.NewsletterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_newsletter is invalid. Received: " + tag);
      }
      case (154) : {
        if ("layout/frag_node_0".equals(tag)) {
          return new lxtx.cl.binding2.NodePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_node is invalid. Received: " + tag);
      }
      case (155) : {
        if ("layout/frag_node_post_0".equals(tag)) {
          return new lxtx.cl.binding2.NodePostListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_node_post is invalid. Received: " + tag);
      }
      case (156) : {
        if ("layout/frag_node_tabs_0".equals(tag)) {
          return new lxtx.cl.binding2.NodeTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_node_tabs is invalid. Received: " + tag);
      }
      case (157) : {
        if ("layout/frag_personal_article_0".equals(tag)) {
          return new lxtx.cl.binding2.PersonalArticleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_personal_article is invalid. Received: " + tag);
      }
      case (158) : {
        if ("layout/frag_personal_post_0".equals(tag)) {
          return new lxtx.cl.binding2.PersonalPostFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_personal_post is invalid. Received: " + tag);
      }
      // frag_post_detail_collection, id 159, is built as PostDetailBinding. The name differs from
      // the layout, which this case alone records.
      case (159) : {
        if ("layout/frag_post_detail_collection_0".equals(tag)) {
          return new lxtx.cl.binding2.PostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_post_detail_collection is invalid. Received: " + tag);
      }
      // frag_post_detail_comment, id 160, gets CommentBinding2. activity_comment, id 29, uses
      // CommentBinding in createBinding; the two are separate classes.
      case (160) : {
        if ("layout/frag_post_detail_comment_0".equals(tag)) {
          return new lxtx.cl.binding2.CommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_post_detail_comment is invalid. Received: " + tag);
      }
      case (161) : {
        if ("layout/frag_post_detail_forward_0".equals(tag)) {
          return new lxtx.cl.binding2.ForwardFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_post_detail_forward is invalid. Received: " + tag);
      }
      case (162) : {
        if ("layout/frag_post_detail_praise_0".equals(tag)) {
          return new lxtx.cl.binding2.PraiseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_post_detail_praise is invalid. Received: " + tag);
      }
      case (163) : {
        if ("layout/frag_praise_comment_0".equals(tag)) {
          return new lxtx.cl.binding2.PraiseCommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_praise_comment is invalid. Received: " + tag);
      }
      case (164) : {
        if ("layout/frag_praise_comment_reply_0".equals(tag)) {
          return new lxtx.cl.binding2.PraiseReplyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_praise_comment_reply is invalid. Received: " + tag);
      }
      // frag_praise_post, id 165, is built as MyCommentListBinding. That class name does not
      // follow the layout name, so this case is the authority for the pairing.
      case (165) : {
        if ("layout/frag_praise_post_0".equals(tag)) {
          return new lxtx.cl.binding2.MyCommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_praise_post is invalid. Received: " + tag);
      }
      case (166) : {
        if ("layout/frag_preview_image_0".equals(tag)) {
          return new lxtx.cl.binding2.PhotoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_preview_image is invalid. Received: " + tag);
      }
      case (167) : {
        if ("layout/frag_receive_comment_0".equals(tag)) {
          return new lxtx.cl.binding2.CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_receive_comment is invalid. Received: " + tag);
      }
      case (168) : {
        if ("layout/frag_recommend_attention_0".equals(tag)) {
          return new lxtx.cl.binding2.RecommendAttentionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_recommend_attention is invalid. Received: " + tag);
      }
      case (169) : {
        if ("layout/frag_search_long_text_0".equals(tag)) {
          return new lxtx.cl.binding2.SearchLongTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_long_text is invalid. Received: " + tag);
      }
      case (170) : {
        if ("layout/frag_search_new_letter_0".equals(tag)) {
          return new lxtx.cl.binding2.SearchNewLetterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_new_letter is invalid. Received: " + tag);
      }
      case (171) : {
        if ("layout/frag_search_post_0".equals(tag)) {
          return new lxtx.cl.binding2.SearchPostFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_post is invalid. Received: " + tag);
      }
      case (172) : {
        if ("layout/frag_search_user_0".equals(tag)) {
          return new lxtx.cl.binding2.SearchUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_user is invalid. Received: " + tag);
      }
      // frag_send_comment, id 173, gets MyCommentBinding2, while layout_my_comment_nav_bar, id
      // 327, gets MyCommentBinding. Near-identical class names belong to unrelated ids.
      case (173) : {
        if ("layout/frag_send_comment_0".equals(tag)) {
          return new lxtx.cl.binding2.MyCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_send_comment is invalid. Received: " + tag);
      }
      case (174) : {
        if ("layout/frag_square_0".equals(tag)) {
          return new lxtx.cl.binding2.SquareFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_square is invalid. Received: " + tag);
      }
      case (175) : {
        if ("layout/frag_square_tabs_0".equals(tag)) {
          return new lxtx.cl.binding2.SquareTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_square_tabs is invalid. Received: " + tag);
      }
      case (176) : {
        if ("layout/frag_synopsis_0".equals(tag)) {
          return new lxtx.cl.binding2.SynopsisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_synopsis is invalid. Received: " + tag);
      }
      case (177) : {
        if ("layout/frag_unlock_0".equals(tag)) {
          return new lxtx.cl.binding2.UnLockRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_unlock is invalid. Received: " + tag);
      }
      // layout_camp_homepager_nav_bar, id 178, is the first layout_ resource. From here the
      // layout_ names continue through the remaining helpers up to id 335.
      case (178) : {
        if ("layout/layout_camp_homepager_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.CampHomePageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_camp_homepager_nav_bar is invalid. Received: " + tag);
      }
      case (179) : {
        if ("layout/layout_certification_footer_0".equals(tag)) {
          return new lxtx.cl.binding2.ChangeCertificationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_certification_footer is invalid. Received: " + tag);
      }
      case (180) : {
        if ("layout/layout_cl_frag_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.SlideIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cl_frag_nav_bar is invalid. Received: " + tag);
      }
      case (181) : {
        if ("layout/layout_cl_frag_right_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.ImageStripBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cl_frag_right_nav_bar is invalid. Received: " + tag);
      }
      case (182) : {
        if ("layout/layout_cl_header_banner_0".equals(tag)) {
          return new lxtx.cl.binding2.HeaderBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cl_header_banner is invalid. Received: " + tag);
      }
      case (183) : {
        if ("layout/layout_cl_popular_header_0".equals(tag)) {
          return new lxtx.cl.binding2.PopularHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cl_popular_header is invalid. Received: " + tag);
      }
      case (184) : {
        if ("layout/layout_comment_bottom_0".equals(tag)) {
          return new lxtx.cl.binding2.CommentReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_bottom is invalid. Received: " + tag);
      }
      case (185) : {
        if ("layout/layout_featured_frag_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.FeaturedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_featured_frag_nav_bar is invalid. Received: " + tag);
      }
      // layout_integration_detail_nav_bar, id 186, gets IntegrationDetailBinding, the unsuffixed
      // member of a group whose numbered variants belong to ids 136 to 140.
      case (186) : {
        if ("layout/layout_integration_detail_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.IntegrationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integration_detail_nav_bar is invalid. Received: " + tag);
      }
      case (187) : {
        if ("layout/layout_invite_image_0".equals(tag)) {
          return new lxtx.cl.binding2.PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_image is invalid. Received: " + tag);
      }
      case (188) : {
        if ("layout/layout_invite_nav_bar_0".equals(tag)) {
          return new lxtx.cl.binding2.InviteActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_nav_bar is invalid. Received: " + tag);
      }
      case (189) : {
        if ("layout/layout_item_apply_cash_0".equals(tag)) {
          return new lxtx.cl.binding2.CandyDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_apply_cash is invalid. Received: " + tag);
      }
      case (190) : {
        if ("layout/layout_item_apply_cash_coins_0".equals(tag)) {
          return new lxtx.cl.binding2.CoinNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_apply_cash_coins is invalid. Received: " + tag);
      }
      case (191) : {
        if ("layout/layout_item_attention_0".equals(tag)) {
          return new lxtx.cl.binding2.FanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_attention is invalid. Received: " + tag);
      }
      case (192) : {
        if ("layout/layout_item_bidding_record_0".equals(tag)) {
          return new lxtx.cl.binding2.BiddingRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bidding_record is invalid. Received: " + tag);
      }
      case (193) : {
        if ("layout/layout_item_bottom_dialog_0".equals(tag)) {
          return new lxtx.cl.binding2.TagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bottom_dialog is invalid. Received: " + tag);
      }
      case (194) : {
        if ("layout/layout_item_camp_empty_header_0".equals(tag)) {
          return new lxtx.cl.binding2.PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_empty_header is invalid. Received: " + tag);
      }
      case (195) : {
        if ("layout/layout_item_camp_info_0".equals(tag)) {
          return new lxtx.cl.binding2.ImageClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_info is invalid. Received: " + tag);
      }
      case (196) : {
        if ("layout/layout_item_camp_my_0".equals(tag)) {
          return new lxtx.cl.binding2.CampRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_my is invalid. Received: " + tag);
      }
      case (197) : {
        if ("layout/layout_item_camp_rank_list_0".equals(tag)) {
          return new lxtx.cl.binding2.CampInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_rank_list is invalid. Received: " + tag);
      }
      case (198) : {
        if ("layout/layout_item_camp_reach_image_0".equals(tag)) {
          return new lxtx.cl.binding2.CampBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_reach_image is invalid. Received: " + tag);
      }
      case (199) : {
        if ("layout/layout_item_camp_reached_0".equals(tag)) {
          return new lxtx.cl.binding2.CampBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_reached is invalid. Received: " + tag);
      }
      // Id 200 closes this block. Id 201 computes (201 - 1) / 50 = 4 and is handled by
      // createBinding2.
      case (200) : {
        if ("layout/layout_item_camp_reached_rank_0".equals(tag)) {
          return new lxtx.cl.binding2.CampItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_camp_reached_rank is invalid. Received: " + tag);
      }
    }
    // Every id from 151 to 200 has a case, so this null is returned only for values outside the
    // block.
    return null;
  }




  // Creates the bindings for the internal layout indices 201 to 250.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Cases here are unbraced and use the negated form, throwing when the tag differs and
    // otherwise falling to the return. Every case ends in throw or return, so control cannot run
    // into the next label.
    switch(layoutId) {
      // Example: layout_item_change_certification is id 201, sent here because (201 - 1) / 50 = 4.
      // A root tagged "layout/layout_item_change_certification_0" becomes a CertificationBinding2.
      case  201:

        // The literal is again the receiver of equals, so a non-String tag compares false and
        // throws here instead of failing with a cast error.
        if(!"layout/layout_item_change_certification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_change_certification is invalid. Received: " + tag);
        }
        // This line is reached only after the tag check passed, so a binding is never built for a
        // view from another layout.
        return new CertificationBinding2(component, view);
      case  202:

        if(!"layout/layout_item_choose_article_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_choose_article is invalid. Received: " + tag);
        }
        return new LongArticleBinding(component, view);
      case  203:

        if(!"layout/layout_item_cl_article_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_article is invalid. Received: " + tag);
        }
        return new SquareItemBinding3(component, view);
      // layout_item_cl_content, id 204, gets SquareContentBinding. The cl_ item layouts from 203
      // to 219 map to a family of Square* classes whose numbering does not follow the ids.
      case  204:

        if(!"layout/layout_item_cl_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_content is invalid. Received: " + tag);
        }
        return new SquareContentBinding(component, view);
      case  205:

        if(!"layout/layout_item_cl_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_footer is invalid. Received: " + tag);
        }
        return new SquareFooterBinding(component, view);
      case  206:

        if(!"layout/layout_item_cl_forward_article_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_article is invalid. Received: " + tag);
        }
        return new SquareItemBinding6(component, view);
      case  207:

        if(!"layout/layout_item_cl_forward_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_content is invalid. Received: " + tag);
        }
        return new SquareTextBinding(component, view);
      case  208:

        if(!"layout/layout_item_cl_forward_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_text is invalid. Received: " + tag);
        }
        return new SquareBinding(component, view);
      case  209:

        if(!"layout/layout_item_cl_forward_text_and_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_text_and_img is invalid. Received: " + tag);
        }
        return new SquareItemBinding7(component, view);
      case  210:

        if(!"layout/layout_item_cl_forward_text_and_multiple_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_forward_text_and_multiple_img is invalid. Received: " + tag);
        }
        return new SquareItemBinding(component, view);
      // layout_item_cl_header, id 211, is built as SquareItemBinding2. SquareItemBinding through
      // SquareItemBinding7 are spread over ids 203, 206, 209, 210, 211, 216 and 217 in an order
      // unrelated to the suffix.
      case  211:

        if(!"layout/layout_item_cl_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_header is invalid. Received: " + tag);
        }
        return new SquareItemBinding2(component, view);
      case  212:

        if(!"layout/layout_item_cl_header_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_header_banner is invalid. Received: " + tag);
        }
        return new PopularBannerBinding(component, view);
      case  213:

        if(!"layout/layout_item_cl_other_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_other is invalid. Received: " + tag);
        }
        return new SimpleLayoutBinding(component, view);
      // layout_item_cl_recommend_attention, id 214, gets RecommendAttentionBinding.
      // frag_recommend_attention (168) and layout_item_square_rv_item (319) use
      // RecommendAttentionBinding2 and RecommendAttentionItemBinding.
      case  214:

        if(!"layout/layout_item_cl_recommend_attention_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_recommend_attention is invalid. Received: " + tag);
        }
        return new RecommendAttentionBinding(component, view);
      case  215:

        if(!"layout/layout_item_cl_rv_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_rv_item is invalid. Received: " + tag);
        }
        return new ImageItemBinding(component, view);
      case  216:

        if(!"layout/layout_item_cl_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_text is invalid. Received: " + tag);
        }
        return new SquareItemBinding5(component, view);
      case  217:

        if(!"layout/layout_item_cl_text_and_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_text_and_img is invalid. Received: " + tag);
        }
        return new SquareItemBinding4(component, view);
      case  218:

        if(!"layout/layout_item_cl_text_and_multiple_img_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_text_and_multiple_img is invalid. Received: " + tag);
        }
        return new SquareBinding2(component, view);
      case  219:

        if(!"layout/layout_item_cl_topic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_cl_topic is invalid. Received: " + tag);
        }
        return new SquareTopicBinding(component, view);
      case  220:

        if(!"layout/layout_item_clc_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_clc is invalid. Received: " + tag);
        }
        return new ActivityItemBinding(component, view);
      // layout_item_clc_balance, id 221, is built as ClcDetailsBinding2. ClcDetailsBinding (124)
      // and ClcDetailsBinding3 (26) serve other layouts in other helpers.
      case  221:

        if(!"layout/layout_item_clc_balance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_clc_balance is invalid. Received: " + tag);
        }
        return new ClcDetailsBinding2(component, view);
      case  222:

        if(!"layout/layout_item_clc_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_clc_detail is invalid. Received: " + tag);
        }
        return new IntegrationItemBinding(component, view);
      case  223:

        if(!"layout/layout_item_clc_register_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_clc_register_user is invalid. Received: " + tag);
        }
        return new RegisterUserBinding(component, view);
      case  224:

        if(!"layout/layout_item_coin_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_coin_group is invalid. Received: " + tag);
        }
        return new CoinGroupBinding(component, view);
      case  225:

        if(!"layout/layout_item_coin_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_coin_list is invalid. Received: " + tag);
        }
        return new CoinItemBinding(component, view);
      case  226:

        if(!"layout/layout_item_comment_nav_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_comment_nav_bar is invalid. Received: " + tag);
        }
        return new CommentReplyBinding3(component, view);
      case  227:

        if(!"layout/layout_item_comment_reply_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_comment_reply_header is invalid. Received: " + tag);
        }
        return new CommentItemBinding5(component, view);
      case  228:

        if(!"layout/layout_item_contact_us_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_contact_us is invalid. Received: " + tag);
        }
        return new ContactUsItemBinding(component, view);
      case  229:

        if(!"layout/layout_item_contribution_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_contribution is invalid. Received: " + tag);
        }
        return new ContributionItemBinding(component, view);
      case  230:

        if(!"layout/layout_item_country_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_country_code is invalid. Received: " + tag);
        }
        return new CountryCodeItemBinding2(component, view);
      case  231:

        if(!"layout/layout_item_country_code_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_country_code_group is invalid. Received: " + tag);
        }
        return new CountryCodeBinding(component, view);
      // layout_item_draft_box, id 232, gets DraftItemBindingImpl. The tag literal must stay
      // identical to the sKeys key "layout/layout_item_draft_box_0".
      case  232:

        if(!"layout/layout_item_draft_box_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_draft_box is invalid. Received: " + tag);
        }
        return new DraftItemBindingImpl(component, view);
      case  233:

        if(!"layout/layout_item_emotion_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_emotion is invalid. Received: " + tag);
        }
        return new EmotionItemBinding(component, view);
      case  234:

        if(!"layout/layout_item_featured_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_featured_recommend is invalid. Received: " + tag);
        }
        return new FeaturedItemBinding(component, view);
      case  235:

        if(!"layout/layout_item_home_page_nav_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_home_page_nav_bar is invalid. Received: " + tag);
        }
        return new HomepageBinding(component, view);
      // layout_item_image, id 236, is built as UserAvatarBinding. Nothing here relies on the class
      // name; the id and the tag determine the result.
      case  236:

        if(!"layout/layout_item_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_image is invalid. Received: " + tag);
        }
        return new UserAvatarBinding(component, view);
      case  237:

        if(!"layout/layout_item_integration_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_integration_detail is invalid. Received: " + tag);
        }
        return new IntegrationBinding(component, view);
      case  238:

        if(!"layout/layout_item_invite_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_invite_record is invalid. Received: " + tag);
        }
        return new ItemInviteRecordBinding(component, view);
      case  239:

        if(!"layout/layout_item_latest_attention_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_latest_attention is invalid. Received: " + tag);
        }
        return new LatestAttentionBinding(component, view);
      case  240:

        if(!"layout/layout_item_lockin_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_lockin is invalid. Received: " + tag);
        }
        return new LockRecordItemBinding(component, view);
      case  241:

        if(!"layout/layout_item_longtext_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_longtext is invalid. Received: " + tag);
        }
        return new SearchLongTextItemBinding(component, view);
      case  242:

        if(!"layout/layout_item_maret_choose_time_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_maret_choose_time is invalid. Received: " + tag);
        }
        return new TrendTimeBinding(component, view);
      case  243:

        if(!"layout/layout_item_market_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_market_rank is invalid. Received: " + tag);
        }
        return new MarketCoinItemBinding(component, view);
      case  244:

        if(!"layout/layout_item_my_bidding_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_bidding is invalid. Received: " + tag);
        }
        return new BiddingArticleBinding(component, view);
      // layout_item_my_bidding_max, id 245, gets PostStatsBindingImpl, while
      // layout_item_my_bidding, id 244, gets BiddingArticleBinding. The two layouts are resolved
      // independently.
      case  245:

        if(!"layout/layout_item_my_bidding_max_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_bidding_max is invalid. Received: " + tag);
        }
        return new PostStatsBindingImpl(component, view);
      case  246:

        if(!"layout/layout_item_my_candy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_candy is invalid. Received: " + tag);
        }
        return new CandyInfoItemBinding(component, view);
      case  247:

        if(!"layout/layout_item_my_comment_article_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_comment_article is invalid. Received: " + tag);
        }
        return new MyCommentItemBinding6(component, view);
      case  248:

        if(!"layout/layout_item_my_comment_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_comment_content is invalid. Received: " + tag);
        }
        return new MyCommentItemBinding(component, view);
      case  249:

        if(!"layout/layout_item_my_comment_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_comment_header is invalid. Received: " + tag);
        }
        return new MyCommentItemBinding2(component, view);
      // Id 250 is the final case. Id 251 computes (251 - 1) / 50 = 5 and goes to
      // createLayoutBinding.
      case  250:

        if(!"layout/layout_item_my_comment_post_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_item_my_comment_post_content is invalid. Received: " + tag);
        }
        return new MyCommentItemBinding3(component, view);
    }
    // All ids from 201 to 250 have cases, so this null is reached only for ids from outside the
    // block.
    return null;
  }


  private static final int LAYOUT_SIX = 6;

  // Creates the binding for layout ids 251..300 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
          View viewRoot, int localizedLayoutId, Object viewTag) {
    // The parameters carry different names from the other helpers, but the contract is the same:
    // given a known internal id from 251 to 300, return the binding for a matching tag or throw,
    // and return null for anything else.
    switch (localizedLayoutId) {
      // Example: layout_item_my_comment_text is id 251, routed here because (251 - 1) / 50 = 5.
      // The root tag "layout/layout_item_my_comment_text_0" yields MyCommentItemBinding4.
      case 251:
        // The unbraced case body returns on a match, and the throw that follows ends the case, so
        // no break is needed before the next label.
        if ("layout/layout_item_my_comment_text_0".equals(viewTag)) {
          return new MyCommentItemBinding4(bindingComponent, viewRoot);
        }
        // A mismatching tag reports the layout name and the received value. The same wording is
        // used in every helper, so log searches for "The tag for" cover all blocks.
        throw new IllegalArgumentException("The tag for layout_item_my_comment_text is invalid. Received: " + viewTag);
      case 252:
        if ("layout/layout_item_my_comment_text_and_img_0".equals(viewTag)) {
          return new ItemMyCommentBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_comment_text_and_img is invalid. Received: " + viewTag);
      case 253:
        if ("layout/layout_item_my_comment_text_and_multiple_img_0".equals(viewTag)) {
          return new MyCommentBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_comment_text_and_multiple_img is invalid. Received: " + viewTag);
      case 254:
        if ("layout/layout_item_my_post_article_0".equals(viewTag)) {
          return new MyPostItemBinding4(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_article is invalid. Received: " + viewTag);
      case 255:
        if ("layout/layout_item_my_post_content_0".equals(viewTag)) {
          return new MyPostItemBinding5(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_content is invalid. Received: " + viewTag);
      case 256:
        if ("layout/layout_item_my_post_footer_0".equals(viewTag)) {
          return new PostActionsBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_footer is invalid. Received: " + viewTag);
      // layout_item_my_post_forward_article, id 257, gets MyPostBindingImpl. MyPostBinding (263)
      // and MyPostBinding2 (61) are different classes for different layouts.
      case 257:
        if ("layout/layout_item_my_post_forward_article_0".equals(viewTag)) {
          return new MyPostBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_article is invalid. Received: " + viewTag);
      case 258:
        if ("layout/layout_item_my_post_forward_content_0".equals(viewTag)) {
          return new MyPostItemBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_content is invalid. Received: " + viewTag);
      case 259:
        if ("layout/layout_item_my_post_forward_text_0".equals(viewTag)) {
          return new MyPostItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_text is invalid. Received: " + viewTag);
      case 260:
        if ("layout/layout_item_my_post_forward_text_and_img_0".equals(viewTag)) {
          return new MyPostItemBinding6(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_text_and_img is invalid. Received: " + viewTag);
      case 261:
        if ("layout/layout_item_my_post_forward_text_and_multiple_img_0".equals(viewTag)) {
          return new MyPostItemBinding8(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_forward_text_and_multiple_img is invalid. Received: " + viewTag);
      // layout_item_my_post_header, id 262, is built as MyPostItemBinding2. The MyPostItemBinding
      // variants are assigned to ids 254 to 264 without following their numeric suffix.
      case 262:
        if ("layout/layout_item_my_post_header_0".equals(viewTag)) {
          return new MyPostItemBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_header is invalid. Received: " + viewTag);
      case 263:
        if ("layout/layout_item_my_post_text_0".equals(viewTag)) {
          return new MyPostBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_text is invalid. Received: " + viewTag);
      case 264:
        if ("layout/layout_item_my_post_text_and_img_0".equals(viewTag)) {
          return new MyPostItemBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_text_and_img is invalid. Received: " + viewTag);
      case 265:
        if ("layout/layout_item_my_post_text_and_multiple_img_0".equals(viewTag)) {
          return new ItemMyPostBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_post_text_and_multiple_img is invalid. Received: " + viewTag);
      case 266:
        if ("layout/layout_item_my_reply_text_0".equals(viewTag)) {
          return new ReplyItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_reply_text is invalid. Received: " + viewTag);
      case 267:
        if ("layout/layout_item_newletter_date_0".equals(viewTag)) {
          return new NewsletterItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_newletter_date is invalid. Received: " + viewTag);
      case 268:
        if ("layout/layout_item_newletter_share_date_0".equals(viewTag)) {
          return new NewsletterItemBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_newletter_share_date is invalid. Received: " + viewTag);
      case 269:
        if ("layout/layout_item_news_dynamic_0".equals(viewTag)) {
          return new DynamicItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_news_dynamic is invalid. Received: " + viewTag);
      case 270:
        if ("layout/layout_item_news_newsletter_0".equals(viewTag)) {
          return new NewsletterItemBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_news_newsletter is invalid. Received: " + viewTag);
      case 271:
        if ("layout/layout_item_node_0".equals(viewTag)) {
          return new NodeItemBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_node is invalid. Received: " + viewTag);
      case 272:
        if ("layout/layout_item_node_apply_0".equals(viewTag)) {
          return new ArticleNodeBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_node_apply is invalid. Received: " + viewTag);
      case 273:
        if ("layout/layout_item_node_banner_0".equals(viewTag)) {
          return new NodeBannerItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_node_banner is invalid. Received: " + viewTag);
      case 274:
        if ("layout/layout_item_photos_0".equals(viewTag)) {
          return new ChoicePhotoItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_photos is invalid. Received: " + viewTag);
      // From 275 to 295, post-detail item layouts map to CommentItemBinding through
      // CommentItemBinding12 and several other classes. Only these cases record which suffix
      // belongs to which layout.
      case 275:
        if ("layout/layout_item_post_detail_article_title_0".equals(viewTag)) {
          return new CommentItemBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_article_title is invalid. Received: " + viewTag);
      case 276:
        if ("layout/layout_item_post_detail_author_0".equals(viewTag)) {
          return new CommentItemBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_author is invalid. Received: " + viewTag);
      case 277:
        if ("layout/layout_item_post_detail_bottom_line_0".equals(viewTag)) {
          return new ItemCommentBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_bottom_line is invalid. Received: " + viewTag);
      case 278:
        if ("layout/layout_item_post_detail_comment_0".equals(viewTag)) {
          return new CommentItemBinding4(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_comment is invalid. Received: " + viewTag);
      case 279:
        if ("layout/layout_item_post_detail_comment_reply_0".equals(viewTag)) {
          return new CommentItemBinding6(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_comment_reply is invalid. Received: " + viewTag);
      case 280:
        if ("layout/layout_item_post_detail_comment_title_0".equals(viewTag)) {
          return new CommentItemBinding7(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_comment_title is invalid. Received: " + viewTag);
      case 281:
        if ("layout/layout_item_post_detail_content_0".equals(viewTag)) {
          return new PostDetailCommentBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content is invalid. Received: " + viewTag);
      case 282:
        if ("layout/layout_item_post_detail_content_blockquote_0".equals(viewTag)) {
          return new CommentItemBinding9(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content_blockquote is invalid. Received: " + viewTag);
      // layout_item_post_detail_content_image, id 283, gets CommentImageBindingImpl. A root tagged
      // for the neighbouring layouts 282 or 284 is rejected here.
      case 283:
        if ("layout/layout_item_post_detail_content_image_0".equals(viewTag)) {
          return new CommentImageBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content_image is invalid. Received: " + viewTag);
      case 284:
        if ("layout/layout_item_post_detail_content_split_line_0".equals(viewTag)) {
          return new ActionItemBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content_split_line is invalid. Received: " + viewTag);
      case 285:
        if ("layout/layout_item_post_detail_content_transmit_0".equals(viewTag)) {
          return new CommentItemBinding11(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_content_transmit is invalid. Received: " + viewTag);
      case 286:
        if ("layout/layout_item_post_detail_declaration_0".equals(viewTag)) {
          return new CommentItemBinding12(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_declaration is invalid. Received: " + viewTag);
      // layout_item_post_detail_empty_view, id 287, is built as CommentItemBinding, the unsuffixed
      // member of that family.
      case 287:
        if ("layout/layout_item_post_detail_empty_view_0".equals(viewTag)) {
          return new CommentItemBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_empty_view is invalid. Received: " + viewTag);
      case 288:
        if ("layout/layout_item_post_detail_image_one_0".equals(viewTag)) {
          return new CommentPostBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_image_one is invalid. Received: " + viewTag);
      case 289:
        if ("layout/layout_item_post_detail_image_one_transmit_0".equals(viewTag)) {
          return new CommentFooterBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_image_one_transmit is invalid. Received: " + viewTag);
      case 290:
        if ("layout/layout_item_post_detail_like_0".equals(viewTag)) {
          return new ItemPostDetailBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_like is invalid. Received: " + viewTag);
      case 291:
        if ("layout/layout_item_post_detail_nav_bar_0".equals(viewTag)) {
          return new PostDetailBinding2(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_nav_bar is invalid. Received: " + viewTag);
      // layout_item_post_detail_post_image_multiple, id 292, gets PostDetailCommentBinding. Its
      // transmit variant, id 296, is built separately as PostPicturesBindingImpl.
      case 292:
        if ("layout/layout_item_post_detail_post_image_multiple_0".equals(viewTag)) {
          return new PostDetailCommentBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_post_image_multiple is invalid. Received: " + viewTag);
      case 293:
        if ("layout/layout_item_post_detail_post_line_0".equals(viewTag)) {
          return new CommentItemBinding8(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_post_line is invalid. Received: " + viewTag);
      case 294:
        if ("layout/layout_item_post_detail_recommend_0".equals(viewTag)) {
          return new FeatureRecommendBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_recommend is invalid. Received: " + viewTag);
      case 295:
        if ("layout/layout_item_post_detail_share_0".equals(viewTag)) {
          return new CommentItemBinding10(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_share is invalid. Received: " + viewTag);
      case 296:
        if ("layout/layout_item_post_detail_transmit_post_image_multiple_0".equals(viewTag)) {
          return new PostPicturesBindingImpl(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_transmit_post_image_multiple is invalid. Received: " + viewTag);
      case 297:
        if ("layout/layout_item_post_detail_user_0".equals(viewTag)) {
          return new CommentDetailBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_user is invalid. Received: " + viewTag);
      case 298:
        if ("layout/layout_item_post_detail_video_0".equals(viewTag)) {
          return new CommentSimpleBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_video is invalid. Received: " + viewTag);
      case 299:
        if ("layout/layout_item_post_detail_view_pager_content_0".equals(viewTag)) {
          return new PostDetailCommentBinding3(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_detail_view_pager_content is invalid. Received: " + viewTag);
      // Id 300 is the last case of this helper. Id 301 computes (301 - 1) / 50 = 6 and goes to
      // internalGetViewDataBinding6.
      case 300:
        if ("layout/layout_item_post_reply_0".equals(viewTag)) {
          return new PostDetailReplyBinding(bindingComponent, viewRoot);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_reply is invalid. Received: " + viewTag);
    }
    // Ids 251 to 300 are all covered, so this null is returned only for values outside the block.
    return null;
  }

  /*
   * Maps layout ids and layout tags to the generated view bindings.
   */
  private static final int LAYOUT_INDEX_1 = 1;

  private static final int LAYOUT_INDEX_2 = 2;

  private static final int LAYOUT_INDEX_3 = 3;

  private static final int LAYOUT_INDEX_4 = 4;

  private static final int LAYOUT_INDEX_5 = 5;

  private static final int LAYOUT_INDEX_6 = 6;

  private static final int LAYOUT_INDEX_7 = 7;

  /**
   * The constants from 301 to 336 name the internal ids of the last block and serve as case labels
   * in internalGetViewDataBinding6. Each must equal the number LAYOUT_ID_MAP stores for the same
   * layout; for example, 301 is stored for layout_item_post_user.
   */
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

  /**
   * Value 325 must match the LAYOUT_ID_MAP entry for layout_lock_nav_bar. If the numbers drift
   * apart, that layout is dispatched with one id but matched against another, which either throws
   * for a tag mismatch or returns null.
   */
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

  /**
   * 336 is the highest internal id, and therefore the last label in the final helper.
   */
  private static final int LAYOUT_POPUPWINDOWCOINS = 336;


  /**
   * Handles the final, partial block. (id - 1) / 50 = 6 covers 301 to 350, but only 301 to 336
   * exist, so 337 to 350 would reach the closing return null. A new layout needs a LAYOUT_ID_MAP
   * entry, a case here and an sKeys entry; a 351st would also need a branch in getDataBinder,
   * because (351 - 1) / 50 = 7 has none.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: layout_item_post_user maps to 301, and (301 - 1) / 50 = 6 selects this helper.
      // The tag "layout/layout_item_post_user_0" yields PostUserItemBinding.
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
      // layout_item_search_coin, id 307, is built as CoinItemBinding2. layout_item_coin_list, id
      // 225, uses CoinItemBinding in createBinding2.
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
      // layout_item_select_topic, id 315, gets TopicItemBinding. The named labels behave exactly
      // like literals, because they are compile-time constants.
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
      // layout_item_square_rv_item_more, id 320, is built as EmptyLinearBinding. The class name
      // does not describe the layout; only this case links them.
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
      // layout_my_comment_nav_bar, id 327, gets MyCommentBinding. MyCommentBinding2 (173) and
      // MyCommentBinding3 (253) are separate classes for other layouts.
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
      // layout_post_detail_page, id 332, is built as CardTextBinding, which is unrelated by name
      // to the post-detail bindings built elsewhere.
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
      // layout_search_header, id 335, gets SearchActivityBinding, while activity_search (89) gets
      // SearchBinding. The two are resolved separately.
      case  LAYOUT_LAYOUTSEARCHHEADER: {
        if ("layout/layout_search_header_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_header is invalid. Received: " + tag);
      }
      // popupwindow_coins is the only popupwindow_ layout and the highest id, 336. It is built as
      // CoinListBinding once its tag matches.
      case  LAYOUT_POPUPWINDOWCOINS: {
        if ("layout/popupwindow_coins_0".equals(tag)) {
          return new CoinListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_coins is invalid. Received: " + tag);
      }
    }
    // Only ids without a case arrive here. Within this block those are 337 to 350, none of which
    // exists in LAYOUT_ID_MAP.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null when the resource id is not in
   * LAYOUT_ID_MAP, so a caller can fall back to another mapper. It throws RuntimeException for a
   * known layout whose root has no tag, and a helper throws IllegalArgumentException when the tag
   * belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and real internal ids start at 1. The > 0
    // test therefore separates an unknown layout from every valid id.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these, so views of other
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be validated against any helper's literal, so it is
      // rejected here, before dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each dispatch helper covers a block of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: id 7 gives 6 / 50 = 0, id 51 gives 50 / 50 = 1, id 300 gives 299 / 50 =
        // 5 and id 336 gives 335 / 50 = 6. Subtracting 1 first keeps each multiple of 50, such as
        // 50, 100 or 300, in the block it closes instead of the next one.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers internal ids 51 to 100; for example, 53 gives (53 - 1) / 50 = 1.
        case 1: {
          return inflateBinding(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 150, served by createBindingForLayout.
        case 2: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers 151 to 200, served by bindLayout.
        case 3: {
          return bindLayout(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers 201 to 250, served by createBinding2.
        case 4: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers 251 to 300, served by createLayoutBinding.
        case 5: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers 301 onward. Only 301 to 336 have cases, so higher ids in this block come
        // back as null.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from LAYOUT_ID_MAP, and for any internal id whose block has
    // no branch in the switch above (block 7 and up).
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null before
   * any lookup. For a known layout only the first view's tag is examined, and a null tag throws.
   * Every path that does not throw ends at the final return null, so no binding object is built
   * from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding the array first keeps views[0] below from failing on a null or empty argument.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method; an unknown id, read as 0, skips the tag check and
    // returns null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is consulted; the tags on the remaining views are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup for tags of the form "layout/<name>_0". It returns the matching R.layout id, or
   * 0 both for a null tag and for a tag not in sKeys. Example: "layout/activity_main_0" gives
   * R.layout.activity_main, and passing that id to getDataBinder for a view with the same tag
   * yields MainBinding through internal id 55.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0, the same value used for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, which is what triggers building its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check on tmpVal, so an unknown key yields 0 rather than
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in PropertyNames. SparseArray.get returns null for an absent key, so any id
   * outside 0 to 114, including negatives, yields null, while 0 yields "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The name comes back exactly as stored, with no trimming or case change, so callers see
    // spellings such as "biddingReocrd" as they are.
    String tmpVal = PropertyNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, so callers may modify the result without touching any shared
   * state. The entries are returned in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three add calls, so the backing array does not grow
    // while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each add constructs a new mapper instance from the vector package; these instances are not
    // cached between calls.
    result.add(new vector.DataBinderMapperImpl());
    result.add(new vector.DataBinderMapperImpl());
    return result;
  }


  /*
   * Builds the lookup table that maps layout keys to their layout resource ids.
   */

  private static final int LAYOUT_ACTIVITIY_TEST = 1;

  /**
   * Keeping the map in a nested class delays building it. Java initialises a nested class on its
   * first active use, so the puts below run on the first getLayoutId call, not when
   * AppDataBinderMapper itself is loaded. Class initialisation is also serialised by the JVM, so
   * concurrent first calls see a fully built map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 336 up to a table of 512 slots with a resize threshold of 384
     * at the default load factor. The 336 entries therefore fit without a rehash.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(336);

    static {
        // Each key is the exact root-view tag that the switch helpers compare against, and each
        // value is the resource id LAYOUT_ID_MAP uses as its key. A tag thus leads to a resource
        // id, and that leads to an internal id, so a layout's tag literal must be edited here and
        // in its case together.
        sKeys.put("layout/activitiy_test_0", lxtx.cl.app.R.layout.activitiy_test);
        sKeys.put("layout/activity_activation_0", lxtx.cl.app.R.layout.activity_activation);
        sKeys.put("layout/activity_add_optional_0", lxtx.cl.app.R.layout.activity_add_optional);
        sKeys.put("layout/activity_apply_finance_cash_0", lxtx.cl.app.R.layout.activity_apply_finance_cash);
        sKeys.put("layout/activity_assets_0", lxtx.cl.app.R.layout.activity_assets);
        sKeys.put("layout/activity_attention_0", lxtx.cl.app.R.layout.activity_attention);
        sKeys.put("layout/activity_avatar_preview_0", lxtx.cl.app.R.layout.activity_avatar_preview);
        sKeys.put("layout/activity_battle_report_0", lxtx.cl.app.R.layout.activity_battle_report);
        sKeys.put("layout/activity_bidding_0", lxtx.cl.app.R.layout.activity_bidding);
        sKeys.put("layout/activity_bidding_choose_article_0", lxtx.cl.app.R.layout.activity_bidding_choose_article);
        sKeys.put("layout/activity_bidding_price_record_0", lxtx.cl.app.R.layout.activity_bidding_price_record);
        sKeys.put("layout/activity_bidding_record_0", lxtx.cl.app.R.layout.activity_bidding_record);
        sKeys.put("layout/activity_bidding_result_0", lxtx.cl.app.R.layout.activity_bidding_result);
        sKeys.put("layout/activity_camp_homepage_0", lxtx.cl.app.R.layout.activity_camp_homepage);
        sKeys.put("layout/activity_camp_score_rank_0", lxtx.cl.app.R.layout.activity_camp_score_rank);
        sKeys.put("layout/activity_camp_search_0", lxtx.cl.app.R.layout.activity_camp_search);
        sKeys.put("layout/activity_candy_apply_with_drawal_0", lxtx.cl.app.R.layout.activity_candy_apply_with_drawal);
        sKeys.put("layout/activity_certification_0", lxtx.cl.app.R.layout.activity_certification);
        sKeys.put("layout/activity_certification_tip_0", lxtx.cl.app.R.layout.activity_certification_tip);
        sKeys.put("layout/activity_change_certification_0", lxtx.cl.app.R.layout.activity_change_certification);
        sKeys.put("layout/activity_change_password_0", lxtx.cl.app.R.layout.activity_change_password);
        sKeys.put("layout/activity_cl_energy_explain_0", lxtx.cl.app.R.layout.activity_cl_energy_explain);
        sKeys.put("layout/activity_cl_influence_explain_0", lxtx.cl.app.R.layout.activity_cl_influence_explain);
        sKeys.put("layout/activity_clc_0", lxtx.cl.app.R.layout.activity_clc);
        sKeys.put("layout/activity_clc_activities_0", lxtx.cl.app.R.layout.activity_clc_activities);
        sKeys.put("layout/activity_clc_details_0", lxtx.cl.app.R.layout.activity_clc_details);
        sKeys.put("layout/activity_clip_img_0", lxtx.cl.app.R.layout.activity_clip_img);
        sKeys.put("layout/activity_coin_search_0", lxtx.cl.app.R.layout.activity_coin_search);
        sKeys.put("layout/activity_comment_0", lxtx.cl.app.R.layout.activity_comment);
        sKeys.put("layout/activity_comment_reply_0", lxtx.cl.app.R.layout.activity_comment_reply);
        sKeys.put("layout/activity_common_problems_0", lxtx.cl.app.R.layout.activity_common_problems);
        sKeys.put("layout/activity_common_web_0", lxtx.cl.app.R.layout.activity_common_web);
        sKeys.put("layout/activity_community_norms_0", lxtx.cl.app.R.layout.activity_community_norms);
        sKeys.put("layout/activity_conch_transfer_0", lxtx.cl.app.R.layout.activity_conch_transfer);
        sKeys.put("layout/activity_contact_us_0", lxtx.cl.app.R.layout.activity_contact_us);
        sKeys.put("layout/activity_cooperation_0", lxtx.cl.app.R.layout.activity_cooperation);
        sKeys.put("layout/activity_country_code_0", lxtx.cl.app.R.layout.activity_country_code);
        sKeys.put("layout/activity_crop_article_head_0", lxtx.cl.app.R.layout.activity_crop_article_head);
        sKeys.put("layout/activity_draftbox_0", lxtx.cl.app.R.layout.activity_draftbox);
        sKeys.put("layout/activity_dynamic_detail_0", lxtx.cl.app.R.layout.activity_dynamic_detail);
        sKeys.put("layout/activity_edit_intro_0", lxtx.cl.app.R.layout.activity_edit_intro);
        sKeys.put("layout/activity_edit_nickname_0", lxtx.cl.app.R.layout.activity_edit_nickname);
        sKeys.put("layout/activity_edit_profile_0", lxtx.cl.app.R.layout.activity_edit_profile);
        sKeys.put("layout/activity_fan_0", lxtx.cl.app.R.layout.activity_fan);
        sKeys.put("layout/activity_forward_0", lxtx.cl.app.R.layout.activity_forward);
        sKeys.put("layout/activity_homepage_0", lxtx.cl.app.R.layout.activity_homepage);
        sKeys.put("layout/activity_integration_detail_0", lxtx.cl.app.R.layout.activity_integration_detail);
        sKeys.put("layout/activity_invite_friends_0", lxtx.cl.app.R.layout.activity_invite_friends);
        sKeys.put("layout/activity_latest_attention_0", lxtx.cl.app.R.layout.activity_latest_attention);
        // Entry for the layout with internal id 50. Keys are unique, so a repeated key would
        // overwrite the earlier entry and point that tag at whichever resource id was put last.
        sKeys.put("layout/activity_lock_clc_0", lxtx.cl.app.R.layout.activity_lock_clc);
        // Ordering in this map has no effect, because HashMap lookup uses the key's hash. The list
        // simply follows the same alphabetical order as LAYOUT_ID_MAP, which makes the two tables
        // easy to compare line by line.
        sKeys.put("layout/activity_lock_integration_detail_0", lxtx.cl.app.R.layout.activity_lock_integration_detail);
        sKeys.put("layout/activity_lock_record_0", lxtx.cl.app.R.layout.activity_lock_record);
        sKeys.put("layout/activity_log_0", lxtx.cl.app.R.layout.activity_log);
        sKeys.put("layout/activity_login_0", lxtx.cl.app.R.layout.activity_login);
        sKeys.put("layout/activity_main_0", lxtx.cl.app.R.layout.activity_main);
        sKeys.put("layout/activity_market_homepage_0", lxtx.cl.app.R.layout.activity_market_homepage);
        sKeys.put("layout/activity_message_0", lxtx.cl.app.R.layout.activity_message);
        sKeys.put("layout/activity_my_candy_0", lxtx.cl.app.R.layout.activity_my_candy);
        sKeys.put("layout/activity_my_collect_0", lxtx.cl.app.R.layout.activity_my_collect);
        sKeys.put("layout/activity_my_commnet_0", lxtx.cl.app.R.layout.activity_my_commnet);
        sKeys.put("layout/activity_my_post_0", lxtx.cl.app.R.layout.activity_my_post);
        sKeys.put("layout/activity_newsletter_detail_0", lxtx.cl.app.R.layout.activity_newsletter_detail);
        sKeys.put("layout/activity_node_application_0", lxtx.cl.app.R.layout.activity_node_application);
        sKeys.put("layout/activity_node_apply_req_0", lxtx.cl.app.R.layout.activity_node_apply_req);
        sKeys.put("layout/activity_node_apply_success_0", lxtx.cl.app.R.layout.activity_node_apply_success);
        sKeys.put("layout/activity_node_bg_replace_0", lxtx.cl.app.R.layout.activity_node_bg_replace);
        sKeys.put("layout/activity_node_dividend_ratio_0", lxtx.cl.app.R.layout.activity_node_dividend_ratio);
        sKeys.put("layout/activity_node_guidance_0", lxtx.cl.app.R.layout.activity_node_guidance);
        sKeys.put("layout/activity_node_homepage_0", lxtx.cl.app.R.layout.activity_node_homepage);
        sKeys.put("layout/activity_node_search_0", lxtx.cl.app.R.layout.activity_node_search);
        sKeys.put("layout/activity_node_setting_0", lxtx.cl.app.R.layout.activity_node_setting);
        sKeys.put("layout/activity_personal_data_0", lxtx.cl.app.R.layout.activity_personal_data);
        sKeys.put("layout/activity_photos_0", lxtx.cl.app.R.layout.activity_photos);
        sKeys.put("layout/activity_post_0", lxtx.cl.app.R.layout.activity_post);
        sKeys.put("layout/activity_post_detail_0", lxtx.cl.app.R.layout.activity_post_detail);
        sKeys.put("layout/activity_post_detail_forward_0", lxtx.cl.app.R.layout.activity_post_detail_forward);
        sKeys.put("layout/activity_post_detail_praise_0", lxtx.cl.app.R.layout.activity_post_detail_praise);
        sKeys.put("layout/activity_praise_post_0", lxtx.cl.app.R.layout.activity_praise_post);
        sKeys.put("layout/activity_praise_post_commnet_0", lxtx.cl.app.R.layout.activity_praise_post_commnet);
        sKeys.put("layout/activity_preview_article_0", lxtx.cl.app.R.layout.activity_preview_article);
        sKeys.put("layout/activity_preview_photos_0", lxtx.cl.app.R.layout.activity_preview_photos);
        sKeys.put("layout/activity_preview_post_detail_0", lxtx.cl.app.R.layout.activity_preview_post_detail);
        sKeys.put("layout/activity_publish_article_0", lxtx.cl.app.R.layout.activity_publish_article);
        sKeys.put("layout/activity_receive_comment_0", lxtx.cl.app.R.layout.activity_receive_comment);
        sKeys.put("layout/activity_recommend_user_0", lxtx.cl.app.R.layout.activity_recommend_user);
        sKeys.put("layout/activity_register_0", lxtx.cl.app.R.layout.activity_register);
        sKeys.put("layout/activity_reply_0", lxtx.cl.app.R.layout.activity_reply);
        sKeys.put("layout/activity_scan_0", lxtx.cl.app.R.layout.activity_scan);
        sKeys.put("layout/activity_search_0", lxtx.cl.app.R.layout.activity_search);
        sKeys.put("layout/activity_securitysettings_0", lxtx.cl.app.R.layout.activity_securitysettings);
        sKeys.put("layout/activity_select_topic_0", lxtx.cl.app.R.layout.activity_select_topic);
        sKeys.put("layout/activity_set_new_phone_num_0", lxtx.cl.app.R.layout.activity_set_new_phone_num);
        sKeys.put("layout/activity_spalsh_ad_0", lxtx.cl.app.R.layout.activity_spalsh_ad);
        sKeys.put("layout/activity_splash_0", lxtx.cl.app.R.layout.activity_splash);
        sKeys.put("layout/activity_square_search_0", lxtx.cl.app.R.layout.activity_square_search);
        sKeys.put("layout/activity_system_messages_0", lxtx.cl.app.R.layout.activity_system_messages);
        sKeys.put("layout/activity_system_messages_detail_0", lxtx.cl.app.R.layout.activity_system_messages_detail);
        sKeys.put("layout/activity_taskwall_0", lxtx.cl.app.R.layout.activity_taskwall);
        sKeys.put("layout/activity_test_video_player_0", lxtx.cl.app.R.layout.activity_test_video_player);
        // Entry for internal id 100, the last of the second dispatch block. Its key must equal the
        // literal in case 100 of inflateBinding.
        sKeys.put("layout/activity_transfer_record_0", lxtx.cl.app.R.layout.activity_transfer_record);
        sKeys.put("layout/activity_transfer_result_0", lxtx.cl.app.R.layout.activity_transfer_result);
        sKeys.put("layout/activity_verification_code_0", lxtx.cl.app.R.layout.activity_verification_code);
        sKeys.put("layout/activity_verified_0", lxtx.cl.app.R.layout.activity_verified);
        sKeys.put("layout/activity_verified_id_0", lxtx.cl.app.R.layout.activity_verified_id);
        sKeys.put("layout/dialog_bottom_0", lxtx.cl.app.R.layout.dialog_bottom);
        sKeys.put("layout/dialog_bottom_tips_0", lxtx.cl.app.R.layout.dialog_bottom_tips);
        sKeys.put("layout/dialog_common_0", lxtx.cl.app.R.layout.dialog_common);
        sKeys.put("layout/dialog_confirm_0", lxtx.cl.app.R.layout.dialog_confirm);
        sKeys.put("layout/dialog_date_picker_0", lxtx.cl.app.R.layout.dialog_date_picker);
        sKeys.put("layout/dialog_input_pwd_0", lxtx.cl.app.R.layout.dialog_input_pwd);
        sKeys.put("layout/dialog_integration_success_0", lxtx.cl.app.R.layout.dialog_integration_success);
        sKeys.put("layout/dialog_node_list_tips_0", lxtx.cl.app.R.layout.dialog_node_list_tips);
        sKeys.put("layout/dialog_remind_0", lxtx.cl.app.R.layout.dialog_remind);
        sKeys.put("layout/dialog_share_0", lxtx.cl.app.R.layout.dialog_share);
        sKeys.put("layout/dialog_share_invite_0", lxtx.cl.app.R.layout.dialog_share_invite);
        sKeys.put("layout/dialog_share_newletter_0", lxtx.cl.app.R.layout.dialog_share_newletter);
        sKeys.put("layout/dialog_sign_in_success_0", lxtx.cl.app.R.layout.dialog_sign_in_success);
        sKeys.put("layout/dialog_update_app_0", lxtx.cl.app.R.layout.dialog_update_app);
        sKeys.put("layout/dialog_with_draw_confirm_0", lxtx.cl.app.R.layout.dialog_with_draw_confirm);
        sKeys.put("layout/frag_camp_search_result_0", lxtx.cl.app.R.layout.frag_camp_search_result);
        sKeys.put("layout/frag_cl_0", lxtx.cl.app.R.layout.frag_cl);
        sKeys.put("layout/frag_cl_attention_or_newest_0", lxtx.cl.app.R.layout.frag_cl_attention_or_newest);
        sKeys.put("layout/frag_cl_popular_0", lxtx.cl.app.R.layout.frag_cl_popular);
        sKeys.put("layout/frag_clc_details_0", lxtx.cl.app.R.layout.frag_clc_details);
        sKeys.put("layout/frag_clc_list_0", lxtx.cl.app.R.layout.frag_clc_list);
        sKeys.put("layout/frag_clc_register_users_0", lxtx.cl.app.R.layout.frag_clc_register_users);
        sKeys.put("layout/frag_contribution_0", lxtx.cl.app.R.layout.frag_contribution);
        sKeys.put("layout/frag_contribution_item_0", lxtx.cl.app.R.layout.frag_contribution_item);
        sKeys.put("layout/frag_data_centre_0", lxtx.cl.app.R.layout.frag_data_centre);
        sKeys.put("layout/frag_dynamic_0", lxtx.cl.app.R.layout.frag_dynamic);
        sKeys.put("layout/frag_emotion_0", lxtx.cl.app.R.layout.frag_emotion);
        sKeys.put("layout/frag_emotion_item_0", lxtx.cl.app.R.layout.frag_emotion_item);
        sKeys.put("layout/frag_empty_0", lxtx.cl.app.R.layout.frag_empty);
        sKeys.put("layout/frag_featured_0", lxtx.cl.app.R.layout.frag_featured);
        sKeys.put("layout/frag_featured_recommend_0", lxtx.cl.app.R.layout.frag_featured_recommend);
        sKeys.put("layout/frag_integration_detail_0", lxtx.cl.app.R.layout.frag_integration_detail);
        sKeys.put("layout/frag_integration_detail_freezen_0", lxtx.cl.app.R.layout.frag_integration_detail_freezen);
        sKeys.put("layout/frag_integration_detail_item_0", lxtx.cl.app.R.layout.frag_integration_detail_item);
        sKeys.put("layout/frag_integration_detail_item_freeze_0", lxtx.cl.app.R.layout.frag_integration_detail_item_freeze);
        sKeys.put("layout/frag_integration_detail_item_unlock_0", lxtx.cl.app.R.layout.frag_integration_detail_item_unlock);
        sKeys.put("layout/frag_invite_friend_0", lxtx.cl.app.R.layout.frag_invite_friend);
        sKeys.put("layout/frag_invite_record_0", lxtx.cl.app.R.layout.frag_invite_record);
        sKeys.put("layout/frag_lock_in_0", lxtx.cl.app.R.layout.frag_lock_in);
        sKeys.put("layout/frag_lock_integration_detail_lock_0", lxtx.cl.app.R.layout.frag_lock_integration_detail_lock);
        sKeys.put("layout/frag_market_0", lxtx.cl.app.R.layout.frag_market);
        sKeys.put("layout/frag_market_optional_0", lxtx.cl.app.R.layout.frag_market_optional);
        sKeys.put("layout/frag_market_rank_0", lxtx.cl.app.R.layout.frag_market_rank);
        sKeys.put("layout/frag_my_0", lxtx.cl.app.R.layout.frag_my);
        sKeys.put("layout/frag_my_info_0", lxtx.cl.app.R.layout.frag_my_info);
        sKeys.put("layout/frag_my_integration_0", lxtx.cl.app.R.layout.frag_my_integration);
        // Entry for frag_my_reply, internal id 151, matching the first case of bindLayout.
        sKeys.put("layout/frag_my_reply_0", lxtx.cl.app.R.layout.frag_my_reply);
        sKeys.put("layout/frag_news_0", lxtx.cl.app.R.layout.frag_news);
        sKeys.put("layout/frag_newsletter_0", lxtx.cl.app.R.layout.frag_newsletter);
        sKeys.put("layout/frag_node_0", lxtx.cl.app.R.layout.frag_node);
        sKeys.put("layout/frag_node_post_0", lxtx.cl.app.R.layout.frag_node_post);
        sKeys.put("layout/frag_node_tabs_0", lxtx.cl.app.R.layout.frag_node_tabs);
        sKeys.put("layout/frag_personal_article_0", lxtx.cl.app.R.layout.frag_personal_article);
        sKeys.put("layout/frag_personal_post_0", lxtx.cl.app.R.layout.frag_personal_post);
        sKeys.put("layout/frag_post_detail_collection_0", lxtx.cl.app.R.layout.frag_post_detail_collection);
        sKeys.put("layout/frag_post_detail_comment_0", lxtx.cl.app.R.layout.frag_post_detail_comment);
        sKeys.put("layout/frag_post_detail_forward_0", lxtx.cl.app.R.layout.frag_post_detail_forward);
        sKeys.put("layout/frag_post_detail_praise_0", lxtx.cl.app.R.layout.frag_post_detail_praise);
        sKeys.put("layout/frag_praise_comment_0", lxtx.cl.app.R.layout.frag_praise_comment);
        sKeys.put("layout/frag_praise_comment_reply_0", lxtx.cl.app.R.layout.frag_praise_comment_reply);
        sKeys.put("layout/frag_praise_post_0", lxtx.cl.app.R.layout.frag_praise_post);
        sKeys.put("layout/frag_preview_image_0", lxtx.cl.app.R.layout.frag_preview_image);
        sKeys.put("layout/frag_receive_comment_0", lxtx.cl.app.R.layout.frag_receive_comment);
        sKeys.put("layout/frag_recommend_attention_0", lxtx.cl.app.R.layout.frag_recommend_attention);
        sKeys.put("layout/frag_search_long_text_0", lxtx.cl.app.R.layout.frag_search_long_text);
        sKeys.put("layout/frag_search_new_letter_0", lxtx.cl.app.R.layout.frag_search_new_letter);
        sKeys.put("layout/frag_search_post_0", lxtx.cl.app.R.layout.frag_search_post);
        sKeys.put("layout/frag_search_user_0", lxtx.cl.app.R.layout.frag_search_user);
        sKeys.put("layout/frag_send_comment_0", lxtx.cl.app.R.layout.frag_send_comment);
        sKeys.put("layout/frag_square_0", lxtx.cl.app.R.layout.frag_square);
        sKeys.put("layout/frag_square_tabs_0", lxtx.cl.app.R.layout.frag_square_tabs);
        sKeys.put("layout/frag_synopsis_0", lxtx.cl.app.R.layout.frag_synopsis);
        sKeys.put("layout/frag_unlock_0", lxtx.cl.app.R.layout.frag_unlock);
        sKeys.put("layout/layout_camp_homepager_nav_bar_0", lxtx.cl.app.R.layout.layout_camp_homepager_nav_bar);
        sKeys.put("layout/layout_certification_footer_0", lxtx.cl.app.R.layout.layout_certification_footer);
        sKeys.put("layout/layout_cl_frag_nav_bar_0", lxtx.cl.app.R.layout.layout_cl_frag_nav_bar);
        sKeys.put("layout/layout_cl_frag_right_nav_bar_0", lxtx.cl.app.R.layout.layout_cl_frag_right_nav_bar);
        sKeys.put("layout/layout_cl_header_banner_0", lxtx.cl.app.R.layout.layout_cl_header_banner);
        sKeys.put("layout/layout_cl_popular_header_0", lxtx.cl.app.R.layout.layout_cl_popular_header);
        sKeys.put("layout/layout_comment_bottom_0", lxtx.cl.app.R.layout.layout_comment_bottom);
        sKeys.put("layout/layout_featured_frag_nav_bar_0", lxtx.cl.app.R.layout.layout_featured_frag_nav_bar);
        sKeys.put("layout/layout_integration_detail_nav_bar_0", lxtx.cl.app.R.layout.layout_integration_detail_nav_bar);
        sKeys.put("layout/layout_invite_image_0", lxtx.cl.app.R.layout.layout_invite_image);
        sKeys.put("layout/layout_invite_nav_bar_0", lxtx.cl.app.R.layout.layout_invite_nav_bar);
        sKeys.put("layout/layout_item_apply_cash_0", lxtx.cl.app.R.layout.layout_item_apply_cash);
        sKeys.put("layout/layout_item_apply_cash_coins_0", lxtx.cl.app.R.layout.layout_item_apply_cash_coins);
        sKeys.put("layout/layout_item_attention_0", lxtx.cl.app.R.layout.layout_item_attention);
        sKeys.put("layout/layout_item_bidding_record_0", lxtx.cl.app.R.layout.layout_item_bidding_record);
        sKeys.put("layout/layout_item_bottom_dialog_0", lxtx.cl.app.R.layout.layout_item_bottom_dialog);
        sKeys.put("layout/layout_item_camp_empty_header_0", lxtx.cl.app.R.layout.layout_item_camp_empty_header);
        sKeys.put("layout/layout_item_camp_info_0", lxtx.cl.app.R.layout.layout_item_camp_info);
        sKeys.put("layout/layout_item_camp_my_0", lxtx.cl.app.R.layout.layout_item_camp_my);
        sKeys.put("layout/layout_item_camp_rank_list_0", lxtx.cl.app.R.layout.layout_item_camp_rank_list);
        sKeys.put("layout/layout_item_camp_reach_image_0", lxtx.cl.app.R.layout.layout_item_camp_reach_image);
        sKeys.put("layout/layout_item_camp_reached_0", lxtx.cl.app.R.layout.layout_item_camp_reached);
        sKeys.put("layout/layout_item_camp_reached_rank_0", lxtx.cl.app.R.layout.layout_item_camp_reached_rank);
        // Entry for layout_item_change_certification, internal id 201, matching the first case of
        // createBinding2.
        sKeys.put("layout/layout_item_change_certification_0", lxtx.cl.app.R.layout.layout_item_change_certification);
        sKeys.put("layout/layout_item_choose_article_0", lxtx.cl.app.R.layout.layout_item_choose_article);
        sKeys.put("layout/layout_item_cl_article_0", lxtx.cl.app.R.layout.layout_item_cl_article);
        sKeys.put("layout/layout_item_cl_content_0", lxtx.cl.app.R.layout.layout_item_cl_content);
        sKeys.put("layout/layout_item_cl_footer_0", lxtx.cl.app.R.layout.layout_item_cl_footer);
        sKeys.put("layout/layout_item_cl_forward_article_0", lxtx.cl.app.R.layout.layout_item_cl_forward_article);
        sKeys.put("layout/layout_item_cl_forward_content_0", lxtx.cl.app.R.layout.layout_item_cl_forward_content);
        sKeys.put("layout/layout_item_cl_forward_text_0", lxtx.cl.app.R.layout.layout_item_cl_forward_text);
        sKeys.put("layout/layout_item_cl_forward_text_and_img_0", lxtx.cl.app.R.layout.layout_item_cl_forward_text_and_img);
        sKeys.put("layout/layout_item_cl_forward_text_and_multiple_img_0", lxtx.cl.app.R.layout.layout_item_cl_forward_text_and_multiple_img);
        sKeys.put("layout/layout_item_cl_header_0", lxtx.cl.app.R.layout.layout_item_cl_header);
        sKeys.put("layout/layout_item_cl_header_banner_0", lxtx.cl.app.R.layout.layout_item_cl_header_banner);
        sKeys.put("layout/layout_item_cl_other_0", lxtx.cl.app.R.layout.layout_item_cl_other);
        sKeys.put("layout/layout_item_cl_recommend_attention_0", lxtx.cl.app.R.layout.layout_item_cl_recommend_attention);
        sKeys.put("layout/layout_item_cl_rv_item_0", lxtx.cl.app.R.layout.layout_item_cl_rv_item);
        sKeys.put("layout/layout_item_cl_text_0", lxtx.cl.app.R.layout.layout_item_cl_text);
        sKeys.put("layout/layout_item_cl_text_and_img_0", lxtx.cl.app.R.layout.layout_item_cl_text_and_img);
        sKeys.put("layout/layout_item_cl_text_and_multiple_img_0", lxtx.cl.app.R.layout.layout_item_cl_text_and_multiple_img);
        sKeys.put("layout/layout_item_cl_topic_0", lxtx.cl.app.R.layout.layout_item_cl_topic);
        sKeys.put("layout/layout_item_clc_0", lxtx.cl.app.R.layout.layout_item_clc);
        sKeys.put("layout/layout_item_clc_balance_0", lxtx.cl.app.R.layout.layout_item_clc_balance);
        sKeys.put("layout/layout_item_clc_detail_0", lxtx.cl.app.R.layout.layout_item_clc_detail);
        sKeys.put("layout/layout_item_clc_register_user_0", lxtx.cl.app.R.layout.layout_item_clc_register_user);
        sKeys.put("layout/layout_item_coin_group_0", lxtx.cl.app.R.layout.layout_item_coin_group);
        sKeys.put("layout/layout_item_coin_list_0", lxtx.cl.app.R.layout.layout_item_coin_list);
        sKeys.put("layout/layout_item_comment_nav_bar_0", lxtx.cl.app.R.layout.layout_item_comment_nav_bar);
        sKeys.put("layout/layout_item_comment_reply_header_0", lxtx.cl.app.R.layout.layout_item_comment_reply_header);
        sKeys.put("layout/layout_item_contact_us_0", lxtx.cl.app.R.layout.layout_item_contact_us);
        sKeys.put("layout/layout_item_contribution_0", lxtx.cl.app.R.layout.layout_item_contribution);
        sKeys.put("layout/layout_item_country_code_0", lxtx.cl.app.R.layout.layout_item_country_code);
        sKeys.put("layout/layout_item_country_code_group_0", lxtx.cl.app.R.layout.layout_item_country_code_group);
        sKeys.put("layout/layout_item_draft_box_0", lxtx.cl.app.R.layout.layout_item_draft_box);
        sKeys.put("layout/layout_item_emotion_0", lxtx.cl.app.R.layout.layout_item_emotion);
        sKeys.put("layout/layout_item_featured_recommend_0", lxtx.cl.app.R.layout.layout_item_featured_recommend);
        sKeys.put("layout/layout_item_home_page_nav_bar_0", lxtx.cl.app.R.layout.layout_item_home_page_nav_bar);
        sKeys.put("layout/layout_item_image_0", lxtx.cl.app.R.layout.layout_item_image);
        sKeys.put("layout/layout_item_integration_detail_0", lxtx.cl.app.R.layout.layout_item_integration_detail);
        sKeys.put("layout/layout_item_invite_record_0", lxtx.cl.app.R.layout.layout_item_invite_record);
        sKeys.put("layout/layout_item_latest_attention_0", lxtx.cl.app.R.layout.layout_item_latest_attention);
        sKeys.put("layout/layout_item_lockin_0", lxtx.cl.app.R.layout.layout_item_lockin);
        sKeys.put("layout/layout_item_longtext_0", lxtx.cl.app.R.layout.layout_item_longtext);
        sKeys.put("layout/layout_item_maret_choose_time_0", lxtx.cl.app.R.layout.layout_item_maret_choose_time);
        sKeys.put("layout/layout_item_market_rank_0", lxtx.cl.app.R.layout.layout_item_market_rank);
        sKeys.put("layout/layout_item_my_bidding_0", lxtx.cl.app.R.layout.layout_item_my_bidding);
        sKeys.put("layout/layout_item_my_bidding_max_0", lxtx.cl.app.R.layout.layout_item_my_bidding_max);
        sKeys.put("layout/layout_item_my_candy_0", lxtx.cl.app.R.layout.layout_item_my_candy);
        sKeys.put("layout/layout_item_my_comment_article_0", lxtx.cl.app.R.layout.layout_item_my_comment_article);
        sKeys.put("layout/layout_item_my_comment_content_0", lxtx.cl.app.R.layout.layout_item_my_comment_content);
        sKeys.put("layout/layout_item_my_comment_header_0", lxtx.cl.app.R.layout.layout_item_my_comment_header);
        sKeys.put("layout/layout_item_my_comment_post_content_0", lxtx.cl.app.R.layout.layout_item_my_comment_post_content);
        // Entry for layout_item_my_comment_text, internal id 251, matching the first case of
        // createLayoutBinding.
        sKeys.put("layout/layout_item_my_comment_text_0", lxtx.cl.app.R.layout.layout_item_my_comment_text);
        sKeys.put("layout/layout_item_my_comment_text_and_img_0", lxtx.cl.app.R.layout.layout_item_my_comment_text_and_img);
        sKeys.put("layout/layout_item_my_comment_text_and_multiple_img_0", lxtx.cl.app.R.layout.layout_item_my_comment_text_and_multiple_img);
        sKeys.put("layout/layout_item_my_post_article_0", lxtx.cl.app.R.layout.layout_item_my_post_article);
        sKeys.put("layout/layout_item_my_post_content_0", lxtx.cl.app.R.layout.layout_item_my_post_content);
        sKeys.put("layout/layout_item_my_post_footer_0", lxtx.cl.app.R.layout.layout_item_my_post_footer);
        sKeys.put("layout/layout_item_my_post_forward_article_0", lxtx.cl.app.R.layout.layout_item_my_post_forward_article);
        sKeys.put("layout/layout_item_my_post_forward_content_0", lxtx.cl.app.R.layout.layout_item_my_post_forward_content);
        sKeys.put("layout/layout_item_my_post_forward_text_0", lxtx.cl.app.R.layout.layout_item_my_post_forward_text);
        sKeys.put("layout/layout_item_my_post_forward_text_and_img_0", lxtx.cl.app.R.layout.layout_item_my_post_forward_text_and_img);
        sKeys.put("layout/layout_item_my_post_forward_text_and_multiple_img_0", lxtx.cl.app.R.layout.layout_item_my_post_forward_text_and_multiple_img);
        sKeys.put("layout/layout_item_my_post_header_0", lxtx.cl.app.R.layout.layout_item_my_post_header);
        sKeys.put("layout/layout_item_my_post_text_0", lxtx.cl.app.R.layout.layout_item_my_post_text);
        sKeys.put("layout/layout_item_my_post_text_and_img_0", lxtx.cl.app.R.layout.layout_item_my_post_text_and_img);
        sKeys.put("layout/layout_item_my_post_text_and_multiple_img_0", lxtx.cl.app.R.layout.layout_item_my_post_text_and_multiple_img);
        sKeys.put("layout/layout_item_my_reply_text_0", lxtx.cl.app.R.layout.layout_item_my_reply_text);
        sKeys.put("layout/layout_item_newletter_date_0", lxtx.cl.app.R.layout.layout_item_newletter_date);
        sKeys.put("layout/layout_item_newletter_share_date_0", lxtx.cl.app.R.layout.layout_item_newletter_share_date);
        sKeys.put("layout/layout_item_news_dynamic_0", lxtx.cl.app.R.layout.layout_item_news_dynamic);
        sKeys.put("layout/layout_item_news_newsletter_0", lxtx.cl.app.R.layout.layout_item_news_newsletter);
        sKeys.put("layout/layout_item_node_0", lxtx.cl.app.R.layout.layout_item_node);
        sKeys.put("layout/layout_item_node_apply_0", lxtx.cl.app.R.layout.layout_item_node_apply);
        sKeys.put("layout/layout_item_node_banner_0", lxtx.cl.app.R.layout.layout_item_node_banner);
        sKeys.put("layout/layout_item_photos_0", lxtx.cl.app.R.layout.layout_item_photos);
        sKeys.put("layout/layout_item_post_detail_article_title_0", lxtx.cl.app.R.layout.layout_item_post_detail_article_title);
        sKeys.put("layout/layout_item_post_detail_author_0", lxtx.cl.app.R.layout.layout_item_post_detail_author);
        sKeys.put("layout/layout_item_post_detail_bottom_line_0", lxtx.cl.app.R.layout.layout_item_post_detail_bottom_line);
        sKeys.put("layout/layout_item_post_detail_comment_0", lxtx.cl.app.R.layout.layout_item_post_detail_comment);
        sKeys.put("layout/layout_item_post_detail_comment_reply_0", lxtx.cl.app.R.layout.layout_item_post_detail_comment_reply);
        sKeys.put("layout/layout_item_post_detail_comment_title_0", lxtx.cl.app.R.layout.layout_item_post_detail_comment_title);
        sKeys.put("layout/layout_item_post_detail_content_0", lxtx.cl.app.R.layout.layout_item_post_detail_content);
        sKeys.put("layout/layout_item_post_detail_content_blockquote_0", lxtx.cl.app.R.layout.layout_item_post_detail_content_blockquote);
        sKeys.put("layout/layout_item_post_detail_content_image_0", lxtx.cl.app.R.layout.layout_item_post_detail_content_image);
        sKeys.put("layout/layout_item_post_detail_content_split_line_0", lxtx.cl.app.R.layout.layout_item_post_detail_content_split_line);
        sKeys.put("layout/layout_item_post_detail_content_transmit_0", lxtx.cl.app.R.layout.layout_item_post_detail_content_transmit);
        sKeys.put("layout/layout_item_post_detail_declaration_0", lxtx.cl.app.R.layout.layout_item_post_detail_declaration);
        sKeys.put("layout/layout_item_post_detail_empty_view_0", lxtx.cl.app.R.layout.layout_item_post_detail_empty_view);
        sKeys.put("layout/layout_item_post_detail_image_one_0", lxtx.cl.app.R.layout.layout_item_post_detail_image_one);
        sKeys.put("layout/layout_item_post_detail_image_one_transmit_0", lxtx.cl.app.R.layout.layout_item_post_detail_image_one_transmit);
        sKeys.put("layout/layout_item_post_detail_like_0", lxtx.cl.app.R.layout.layout_item_post_detail_like);
        sKeys.put("layout/layout_item_post_detail_nav_bar_0", lxtx.cl.app.R.layout.layout_item_post_detail_nav_bar);
        sKeys.put("layout/layout_item_post_detail_post_image_multiple_0", lxtx.cl.app.R.layout.layout_item_post_detail_post_image_multiple);
        sKeys.put("layout/layout_item_post_detail_post_line_0", lxtx.cl.app.R.layout.layout_item_post_detail_post_line);
        sKeys.put("layout/layout_item_post_detail_recommend_0", lxtx.cl.app.R.layout.layout_item_post_detail_recommend);
        sKeys.put("layout/layout_item_post_detail_share_0", lxtx.cl.app.R.layout.layout_item_post_detail_share);
        sKeys.put("layout/layout_item_post_detail_transmit_post_image_multiple_0", lxtx.cl.app.R.layout.layout_item_post_detail_transmit_post_image_multiple);
        sKeys.put("layout/layout_item_post_detail_user_0", lxtx.cl.app.R.layout.layout_item_post_detail_user);
        sKeys.put("layout/layout_item_post_detail_video_0", lxtx.cl.app.R.layout.layout_item_post_detail_video);
        sKeys.put("layout/layout_item_post_detail_view_pager_content_0", lxtx.cl.app.R.layout.layout_item_post_detail_view_pager_content);
        sKeys.put("layout/layout_item_post_reply_0", lxtx.cl.app.R.layout.layout_item_post_reply);
        // Entry for layout_item_post_user, internal id 301, whose case in
        // internalGetViewDataBinding6 uses the constant LAYOUT_ITEMPOSTUSER.
        sKeys.put("layout/layout_item_post_user_0", lxtx.cl.app.R.layout.layout_item_post_user);
        sKeys.put("layout/layout_item_praise_comment_0", lxtx.cl.app.R.layout.layout_item_praise_comment);
        sKeys.put("layout/layout_item_praise_comment_reply_0", lxtx.cl.app.R.layout.layout_item_praise_comment_reply);
        sKeys.put("layout/layout_item_problem_child_content_0", lxtx.cl.app.R.layout.layout_item_problem_child_content);
        sKeys.put("layout/layout_item_problem_group_title_0", lxtx.cl.app.R.layout.layout_item_problem_group_title);
        sKeys.put("layout/layout_item_recommend_article_0", lxtx.cl.app.R.layout.layout_item_recommend_article);
        sKeys.put("layout/layout_item_search_coin_0", lxtx.cl.app.R.layout.layout_item_search_coin);
        sKeys.put("layout/layout_item_search_newslatter_0", lxtx.cl.app.R.layout.layout_item_search_newslatter);
        sKeys.put("layout/layout_item_search_node_0", lxtx.cl.app.R.layout.layout_item_search_node);
        sKeys.put("layout/layout_item_search_post_content_0", lxtx.cl.app.R.layout.layout_item_search_post_content);
        sKeys.put("layout/layout_item_search_post_header_0", lxtx.cl.app.R.layout.layout_item_search_post_header);
        sKeys.put("layout/layout_item_search_post_text_0", lxtx.cl.app.R.layout.layout_item_search_post_text);
        sKeys.put("layout/layout_item_search_post_text_and_img_0", lxtx.cl.app.R.layout.layout_item_search_post_text_and_img);
        sKeys.put("layout/layout_item_search_post_text_and_multiple_img_0", lxtx.cl.app.R.layout.layout_item_search_post_text_and_multiple_img);
        sKeys.put("layout/layout_item_select_topic_0", lxtx.cl.app.R.layout.layout_item_select_topic);
        sKeys.put("layout/layout_item_share_0", lxtx.cl.app.R.layout.layout_item_share);
        sKeys.put("layout/layout_item_share_more_0", lxtx.cl.app.R.layout.layout_item_share_more);
        sKeys.put("layout/layout_item_square_rv_0", lxtx.cl.app.R.layout.layout_item_square_rv);
        sKeys.put("layout/layout_item_square_rv_item_0", lxtx.cl.app.R.layout.layout_item_square_rv_item);
        sKeys.put("layout/layout_item_square_rv_item_more_0", lxtx.cl.app.R.layout.layout_item_square_rv_item_more);
        sKeys.put("layout/layout_item_system_messages_0", lxtx.cl.app.R.layout.layout_item_system_messages);
        sKeys.put("layout/layout_item_task_wall_0", lxtx.cl.app.R.layout.layout_item_task_wall);
        sKeys.put("layout/layout_item_transfer_record_0", lxtx.cl.app.R.layout.layout_item_transfer_record);
        sKeys.put("layout/layout_item_unlock_0", lxtx.cl.app.R.layout.layout_item_unlock);
        sKeys.put("layout/layout_lock_nav_bar_0", lxtx.cl.app.R.layout.layout_lock_nav_bar);
        sKeys.put("layout/layout_market_homepage_mid_0", lxtx.cl.app.R.layout.layout_market_homepage_mid);
        sKeys.put("layout/layout_my_comment_nav_bar_0", lxtx.cl.app.R.layout.layout_my_comment_nav_bar);
        sKeys.put("layout/layout_my_reply_nav_bar_0", lxtx.cl.app.R.layout.layout_my_reply_nav_bar);
        sKeys.put("layout/layout_news_frag_nav_bar_0", lxtx.cl.app.R.layout.layout_news_frag_nav_bar);
        sKeys.put("layout/layout_node_homepager_nav_bar_0", lxtx.cl.app.R.layout.layout_node_homepager_nav_bar);
        sKeys.put("layout/layout_node_post_header_0", lxtx.cl.app.R.layout.layout_node_post_header);
        sKeys.put("layout/layout_post_detail_page_0", lxtx.cl.app.R.layout.layout_post_detail_page);
        sKeys.put("layout/layout_praise_post_comment_nav_bar_0", lxtx.cl.app.R.layout.layout_praise_post_comment_nav_bar);
        sKeys.put("layout/layout_search_camp_header_0", lxtx.cl.app.R.layout.layout_search_camp_header);
        sKeys.put("layout/layout_search_header_0", lxtx.cl.app.R.layout.layout_search_header);
        // Last of the 336 entries, one per internal id, so the two tables describe the same set of
        // layouts.
        sKeys.put("layout/popupwindow_coins_0", lxtx.cl.app.R.layout.popupwindow_coins);
    }
  }


  /** Maps binding property ids to their property names. */
  private static class PropertyNames {
    /**
     * Initial capacity 116 for 115 entries, ids 0 to 114. Because the puts below use ascending
     * keys, each one appends at the end of the sorted key array and nothing has to grow or shift.
     */
    static final SparseArray<String> names = new SparseArray<String>(116);

    static {
      // Id 0 is "_all", the id the data binding library's generated BR class reserves for "every
      // property".
      names.put(0, "_all");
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
      // "has_praises" at 11 and "has_praise" at 33 are distinct ids. The lookup is exact, so each
      // id returns only its own spelling.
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
      // The string "biddingReocrd" is returned exactly as stored for id 30. Any code that compares
      // property names must use this spelling.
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
      // "fansCount" (62) and "fans_count" (114) are separate entries, so convertBrIdToString
      // returns whichever spelling belongs to the exact id asked for.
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
      // "vm" (80) and "viewModel" (82) are different property ids; neither is an alias of the
      // other in this table.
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
      // Highest id in the table. Any id from 115 upward returns null from convertBrIdToString.
      names.put(114, "fans_count");
    }
  }
}
