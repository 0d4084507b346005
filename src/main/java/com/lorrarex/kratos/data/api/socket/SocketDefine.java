/*
 * Defines String constants grouped in the nested SocketKeys class, plus the seven-constant
 * OtherDiceBetType enum, with no methods or mutable state. Every member of SocketKeys is public
 * static final, so it is read as SocketDefine.SocketKeys.name with no instance. Several constants
 * share one value, and a field's name often differs from the text it holds, so pick a constant by
 * its value, not its name. These are compile-time constants, so the compiler copies each value
 * into every class that reads it, and a changed value only takes effect in classes recompiled
 * afterwards.
 */
package com.lorrarex.kratos.data.api.socket;

public class SocketDefine {

    /**
     * Each value is a string literal, so the JVM interns it: two constants with the same text are
     * the same object, while a key string built at runtime, such as one read from incoming data,
     * is usually a different object, so compare keys with equals rather than ==.
     */
    public static class SocketKeys {

        /**
         * Keys mix snake_case ("room_path") and camelCase ("roomType") with no fixed rule, and
         * String.equals is case-sensitive, so "roomType" and "roomtype" would count as different
         * keys.
         */
        public static final String roomPath = "room_path";
        public static final String roomType = "roomType";
        public static final String rnPushA = "rnpusha";
        public static final String rnPullA = "rnpulla";
        public static final String roomCover = "room_cover";
        /**
         * The field name does not match its value: fromId holds "n", while the literal "fromId" is
         * held by fromIdName and "from_id" by fromIdKey, so these three constants are three
         * distinct keys.
         */
        public static final String fromId = "n";
        public static final String redEnvId = "redenvid";
        public static final String pWidth = "pwidth";
        /**
         * avatar holds "image"; the literal "avatar" belongs to avatarValue further down, so
         * choosing a constant by field name alone picks the wrong text here.
         */
        public static final String avatar = "image";
        public static final String pHeight = "pheight";
        public static final String vSecond = "vsecond";
        /**
         * uid, userId and userIdLower ("userid") are three distinct strings; userId and
         * userIdLower differ only in the case of one letter, so equals treats them as different
         * keys.
         */
        public static final String uid = "uid";
        public static final String userId = "userId";
        public static final String localId = "local_id";
        /**
         * kKey holds the single letter "k" and is unrelated by value to key, which holds "key".
         */
        public static final String kKey = "k";
        /**
         * ctime and ctimeKey both hold "ctime"; as equal compile-time constants they cannot both
         * be case labels in one switch, since Java rejects duplicate case labels.
         */
        public static final String ctime = "ctime";
        public static final String ownerId = "owner_id";
        public static final String ownerNick = "owner_nick";
        /**
         * Three spellings exist: ownerAvatar ("owner_avatar"), ownerAvatarPic ("ownerAvatar") and
         * ownerAvatarImg ("owneravatar"); none of them equals another under String.equals.
         */
        public static final String ownerAvatar = "owner_avatar";
        public static final String ownerBlueDiamondNum = "owner_blue_diamond_num";
        public static final String hisUc = "hisuc";
        public static final String chats = "chats";
        public static final String ul = "ul";
        public static final String props = "props";
        public static final String num = "num";
        public static final String posIndex = "posIndex";
        public static final String irValue = "ir";
        /**
         * time holds "t" and timestamp holds "ts"; neither equals the text "time", so matching by
         * name would miss both.
         */
        public static final String time = "t";
        /**
         * pair and pairBet both hold "pair", as luck and luckBet both hold "luck"; putting both
         * constants of a pair into one Map stores a single entry, the later put replacing the
         * earlier value.
         */
        public static final String pair = "pair";
        public static final String digit = "digit";
        public static final String cardList = "card_list";
        public static final String basicCardList = "basic_card_list";
        public static final String pubCardList = "pub_card_list";
        public static final String luck = "luck";
        /**
         * desc and descText share "desc"; the same holds for title and titleText ("title") and for
         * contentBody and contentText ("content"), so either name in each pair yields the
         * identical key.
         */
        public static final String desc = "desc";
        public static final String cardInfo = "cardinfo";
        public static final String betCoins = "bet_coins";
        public static final String pot = "pot";
        public static final String userMul = "user_mul";
        public static final String detailDesc = "detail_desc";
        public static final String playerUid = "player_uid";
        public static final String coinDesc = "coin_desc";
        public static final String gameCoinInvested = "game_coin_invested";
        public static final String gameCoinChanged = "game_coin_changed";
        public static final String gameCoin = "game_coin";
        /**
         * diamondNum ("diamond_num"), diamondNumber ("diamondNum") and propsDiamondNum
         * ("props_diamond_num") are three separate keys, and diamondNumber's value is spelled like
         * this field's name.
         */
        public static final String diamondNum = "diamond_num";
        public static final String diamond = "diamond";
        public static final String score = "score";
        public static final String propScore = "propscore";
        public static final String propBanknote = "propbanknote";
        public static final String totalCoins = "total_coins";
        public static final String descList = "desc_list";
        public static final String grade = "grade";
        public static final String vip = "vip";
        public static final String net = "net";
        public static final String bPhoto = "bphoto";
        public static final String stay = "stay";
        public static final String sPhoto = "sphoto";
        /**
         * blueDiamondNum holds "blue_diamond_num" and blueDiamond holds "blueDiamond"; the two
         * differ in both naming style and text, so they never match each other.
         */
        public static final String blueDiamondNum = "blue_diamond_num";
        public static final String blueDiamond = "blueDiamond";
        /**
         * groupId and groupIdB both hold "gid"; the literal "groupId" is in groupKey and "groupid"
         * in groupIdRaw, so these four names cover three distinct strings.
         */
        public static final String groupId = "gid";
        public static final String groupStatus = "gstatus";
        public static final String status = "status";
        /**
         * nick, nickName and name hold three different strings; ownerNick ("owner_nick") and
         * ownerNickname ("ownerNickname") likewise differ from each other.
         */
        public static final String nick = "nick";
        public static final String nickName = "nickName";
        public static final String name = "name";
        public static final String betInfo = "betinfo";
        public static final String addCoins = "add_coins";
        public static final String betInfos = "betinfos";
        /**
         * dealD and dIndex both hold "d"; being equal interned literals, dealD == dIndex is true,
         * and a switch can label only one of them.
         */
        public static final String dealD = "d";
        public static final String dealS = "s";
        public static final String dealR = "r";
        public static final String dealDa = "da";
        public static final String dIndex = "d";
        /**
         * posX and pointX both hold "x"; pointY holds "y" and sits next to pointX further down.
         */
        public static final String posX = "x";
        public static final String zh = "zh";
        public static final String bz = "bz";
        public static final String ds = "ds";
        public static final String coins = "coins";
        public static final String pairCoins = "pair_coins";
        public static final String chatType = "chattype";
        public static final String versionCode = "version_code";
        public static final String title = "title";
        public static final String descText = "desc";
        public static final String promptTitle = "promptTitile";
        public static final String promptDesc = "promptDesc";
        public static final String promptTime = "promptTime";
        public static final String frozenHour = "frozenHour";
        public static final String frozenType = "frozenType";
        public static final String lastSecond = "lastSecond";
        public static final String value = "value";
        public static final String msg = "msg";
        public static final String page = "page";
        public static final String pageSize = "pageSize";
        public static final String size = "size";
        public static final String audio = "audio";
        public static final String sAnimate = "sanimate";
        public static final String animateUrl = "animateUrl";
        public static final String subAnimate = "subanimate";
        public static final String sType = "stype";
        public static final String level = "level";
        /**
         * Three constants hold "c": channelC, codeCu and cValue. An incoming key compared against
         * each in turn with equals matches all three whenever it matches one of them.
         */
        public static final String channelC = "c";
        public static final String map = "map";
        public static final String isAssist = "is_assist";
        public static final String isPermAssist = "is_perm_assist";
        public static final String userList = "user_list";
        public static final String texasDealer = "texas_dealer";
        /**
         * normalMode, normalKind and normalType all hold "normal"; a switch can use only one of
         * them as a label, and a Map can hold only one entry for the shared text.
         */
        public static final String normalMode = "normal";
        public static final String normalKind = "normal";
        public static final String normalType = "normal";
        public static final String luckBet = "luck";
        public static final String pairBet = "pair";
        /**
         * blackjack ("blackjack") and blackJackName ("blackJack") differ only in the case of one
         * letter, so String.equals keeps them apart while equalsIgnoreCase would treat them as
         * one.
         */
        public static final String blackjack = "blackjack";
        public static final String blackJackName = "blackJack";
        public static final String suspend = "suspend";
        public static final String bust = "bust";
        public static final String point = "point";
        public static final String addedCoinNum = "added_coin_num";
        public static final String newCard = "new_card";
        public static final String betLower = "bet_lower";
        public static final String betUpper = "bet_upper";
        public static final String first = "first";
        public static final String roomPassword = "room_password";
        public static final String playerCoinLower = "player_coin_lower";
        public static final String gpsId = "gps_id";
        public static final String color = "color";
        public static final String circularIcon = "circular_icon";
        public static final String circularCount = "circular_count";
        public static final String toNick = "to_nick";
        public static final String toId = "to_id";
        public static final String circularGif = "circular_gif";
        public static final String circularType = "circular_type";
        public static final String version = "version";
        public static final String ctimeKey = "ctime";
        public static final String gEffect = "geffect";
        public static final String propScroe = "propscroe";
        public static final String text = "text";
        public static final String propsDiamondNum = "props_diamond_num";
        /**
         * createTime holds "create_time" while createdAt holds "createTime"; the field named like
         * the camelCase text is not the one that holds it.
         */
        public static final String createTime = "create_time";
        public static final String createdAt = "createTime";
        public static final String faceInfo = "faceInfo";
        public static final String faceName = "faceName";
        public static final String miniUrl = "miniUrl";
        public static final String pId = "pId";
        public static final String packageUrl = "packageUrl";
        public static final String packageFaceUrl = "packageFaceUrl";
        public static final String packageKeyboardUrl = "packageKeyboardUrl";
        public static final String facePackageType = "facePackageType";
        public static final String facePackageInfo = "facePackageInfo";
        public static final String price = "price";
        public static final String hour = "hour";
        public static final String systemTime = "system_time";
        public static final String propsName = "props_name";
        public static final String redEnvGrade = "redenvGrade";
        public static final String mobileDataShow = "mobileDataShow";
        public static final String diamondNumber = "diamondNum";
        public static final String coinNum = "coinNum";
        public static final String titleText = "title";
        public static final String contentBody = "content";
        public static final String picUrl = "picUrl";
        public static final String cardType = "card_type";
        public static final String texasOperation = "texas_operation";
        public static final String userCoins = "user_coins";
        public static final String roundCoins = "round_coins";
        public static final String detail = "detail";
        public static final String baccaratDetail = "baccarat_detail";
        public static final String bKey = "b";
        public static final String eKey = "e";
        public static final String ids = "ids";
        public static final String doodleSubject = "duudle_subject";
        /**
         * usersList and usersAlt both hold "users"; userList ("user_list") and userIds ("userIds")
         * are distinct from it and from each other.
         */
        public static final String usersList = "users";
        /**
         * recordId holds "id" and rid holds "rid", two separate keys; resultId holds "result_id",
         * a third.
         */
        public static final String recordId = "id";
        public static final String cid = "cid";
        public static final String bigUrl = "bigUrl";
        public static final String contentText = "content";
        public static final String roomTopHandsel = "room_top_handsel";
        public static final String roomTopHandselType = "room_top_handsel_type";
        public static final String doodleTime = "duudle_time";
        public static final String pointX = "x";
        public static final String pointY = "y";
        public static final String codeCu = "c";
        /**
         * kind holds "type"; weight holds "w" and timestamp "ts", short keys whose exact text must
         * be matched.
         */
        public static final String kind = "type";
        public static final String weight = "w";
        public static final String timestamp = "ts";
        public static final String room = "room";
        public static final String hasPassword = "hasPassword";
        public static final String code = "code";
        public static final String delay = "delay";
        public static final String single = "single";
        public static final String liveAvatarUrl = "liveavatarurl";
        public static final String linkUrl = "linkurl";
        public static final String ownerDesc = "owner_desc";
        /**
         * "room_desc" is a prefix of "room_description", so a startsWith check on roomDesc also
         * matches roomDescription, while equals keeps the two apart.
         */
        public static final String roomDesc = "room_desc";
        public static final String roomDescription = "room_description";
        public static final String isOwner = "isOwner";
        public static final String facePackageId = "facePackageId";
        public static final String subTitle = "subTitle";
        public static final String seq = "seq";
        public static final String bigHot = "bighot";
        public static final String groupIdB = "gid";
        public static final String sound = "sound";
        public static final String imgUrl = "imgurl";
        public static final String list = "list";
        public static final String taskId = "taskId";
        public static final String currentCount = "currentCount";
        public static final String taskType = "taskType";
        public static final String phase = "phase";
        public static final String finishNeedCount = "finishNeedCount";
        public static final String copyWriter = "copyWriter";
        public static final String bonus = "bonus";
        public static final String spcwList = "spcwList";
        public static final String groupAvatar = "groupavatar";
        public static final String chatId = "chatid";
        public static final String bigLogoUrl = "bigLogoUrl";
        public static final String logoUrl = "logoUrl";
        public static final String icon = "icon";
        public static final String updateTime = "updateTime";
        public static final String groupKey = "groupId";
        /**
         * soundLink holds "sound_link" and soundLinkUrl holds "soundLink", another case where one
         * constant's value repeats another constant's field name.
         */
        public static final String soundLink = "sound_link";
        public static final String soundLinkUrl = "soundLink";
        public static final String bigIcon = "bigIcon";
        public static final String smallIcon = "smallIcon";
        public static final String seconds = "seconds";
        public static final String fansCount = "fans_count";
        public static final String noAlert = "noalert";
        public static final String boxType = "boxtype";
        public static final String pList = "plist";
        public static final String rList = "rlist";
        public static final String halfway = "halfway";
        public static final String bigPicture = "bigPicture";
        public static final String bigPictureOnlyName = "bigPictureOnlyName";
        public static final String continuous = "continuous";
        public static final String count = "count";
        public static final String fsValue = "fs";
        public static final String dpValue = "dp";
        public static final String snc = "snc";
        public static final String upgrade = "ugrade";
        public static final String sn = "sn";
        public static final String prompt = "prompt";
        public static final String fromIdKey = "from_id";
        public static final String dead = "dead";
        public static final String tabH = "tabH";
        public static final String tabIntervalMsList = "tabIntervalMsList";
        public static final String flyInfo = "fly_info";
        public static final String expBuffNow = "expbuffnow";
        public static final String expBuff = "expbuff";
        public static final String expTimes = "exptimes";
        public static final String userAvatar = "userAvatar";
        public static final String subImageUrl = "subImageURL";
        public static final String countNum = "countNum";
        public static final String tanabata = "tanabata";
        public static final String unread = "unread";
        public static final String roundOff = "round_off";
        public static final String isPublisher = "isPublisher";
        public static final String buyType = "buyType";
        public static final String themeName = "themeName";
        public static final String themeImageUrl = "themeImageUrl";
        public static final String themeId = "themeId";
        public static final String keyDesc = "key_desc";
        public static final String pic = "pic";
        public static final String bullDetail = "bull_detail";
        public static final String bankerMul = "bankerMul";
        public static final String baseBankerMul = "baseBankerMul";
        public static final String raiseMul = "raiseMul";
        public static final String author = "author";
        public static final String attitude = "attitude";
        public static final String useAvatar = "useavatar";
        public static final String groupName = "groupname";
        public static final String useName = "usename";
        public static final String groupMemberCount = "groupmembercount";
        public static final String taskName = "taskName";
        public static final String ownerGiftCoins = "owner_gift_coins";
        public static final String userGiftCoins = "user_gift_coins";
        public static final String giftProps = "gift_props";
        public static final String deleteId = "deleteid";
        public static final String discoverRoom = "discover_room";
        public static final String privateLiveKey = "private_live_key";
        public static final String relation = "relation";
        public static final String participate = "participate";
        public static final String mul = "mul";
        public static final String muls = "muls";
        public static final String pipeInfo = "pipe_info";
        public static final String birdSpeed = "bird_speed";
        public static final String resurrectionCard = "resurrection_card";
        public static final String countDown = "count_down";
        public static final String flyCountDown = "fly_count_down";
        public static final String firstPipe = "first_pipe";
        public static final String key = "key";
        public static final String birdDetail = "bird_detail";
        public static final String ownerGameCoinNum = "owner_game_coin_num";
        public static final String siteFees = "site_fees";
        public static final String ownerRoundOffCoins = "owner_round_off_conis";
        public static final String fromIdName = "fromId";
        public static final String anyTriplePic = "anyTriplePic";
        public static final String rText = "rtext";
        public static final String driftText = "driftText";
        public static final String uniqueId = "uniqueId";
        public static final String open = "open";
        public static final String info = "info";
        public static final String ownerNickname = "ownerNickname";
        public static final String ownerAvatarPic = "ownerAvatar";
        public static final String ownerUserId = "ownerUserId";
        public static final String notifyType = "notifytype";
        public static final String userIdLower = "userid";
        public static final String userNickname = "userNickname";
        public static final String applyId = "apply_id";
        public static final String group = "group";
        public static final String uncheckNum = "uncheck_num";
        public static final String groupInfo = "groupinfo";
        public static final String ownerAvatarImg = "owneravatar";
        public static final String groupIdRaw = "groupid";
        public static final String denyGifts = "denyGifts";
        public static final String jinhuaDetail = "jinhua_detail";
        public static final String musicLove = "music_love";
        public static final String resultDetail = "result_detail";
        public static final String isFirst = "isFirst";
        public static final String fold = "fold";
        public static final String allIn = "all_in";
        public static final String texasSmallBlind = "texas_small_blind";
        public static final String storyId = "story_id";
        public static final String imageFormat = "imageFormat";
        public static final String smpType = "smptype";
        public static final String smpLinkContent = "smplinkcontent";
        public static final String smpTitle = "smptitle";
        public static final String smpSoundFile = "smpsoundfile";
        public static final String integrals = "integrals";
        public static final String imageType = "imagetype";
        public static final String videoUrl = "videourl";
        public static final String smpBanner = "smpbanner";
        public static final String anyPairOdds = "anyPairOdds";
        public static final String anyTripleOdds = "anyTripleOdds";
        public static final String enName = "enName";
        public static final String isBet = "isBet";
        public static final String odds = "odds";
        public static final String pairOdds = "pairOdds";
        public static final String sortNum = "sortNum";
        public static final String spic = "spic";
        public static final String total = "total";
        public static final String tripleOdds = "tripleOdds";
        public static final String slot = "slot";
        public static final String resultId = "result_id";
        public static final String slotDetail = "slot_detail";
        public static final String resultType = "result_type";
        public static final String slotDescList = "slot_desc_list";
        public static final String anyDoublePic = "anyDoublePic";
        public static final String fromNick = "from_nick";
        public static final String ownerInfo = "owner_info";
        public static final String winnerInfo = "winner_info";
        public static final String winner = "winner";
        public static final String ownerGender = "owner_gender";
        public static final String gender = "gender";
        /**
         * Holds "avatar"; the field named avatar holds "image" instead, so the two are different
         * keys.
         */
        public static final String avatarValue = "avatar";
        public static final String allNum = "all_num";
        public static final String coin = "coin";
        public static final String duration = "duration";
        public static final String durationInSecond = "duration_in_second";
        public static final String likeNum = "like_num";
        public static final String special = "special";

        public static final String slValue = "sl";
        /**
         * Repeats the "users" value of usersList; both names refer to the same interned String
         * object.
         */
        public static final String usersAlt = "users";
        public static final String userIds = "userIds";
        public static final String mph = "mph";
        public static final String uc = "uc";
        public static final String pValue = "p";
        public static final String btValue = "bt";
        public static final String data = "data";
        public static final String liveGrade = "liveGrade";
        /**
         * Third constant with the value "c", after channelC and codeCu; any of the three yields
         * the same key.
         */
        public static final String cValue = "c";
        public static final String rid = "rid";

    }

    /**
     * Enum ordinals follow declaration order, DAN_SHU 0 through ZEROODD 6, so inserting or
     * reordering members changes ordinal(), compareTo and any stored ordinal. valueOf takes the
     * exact, case-sensitive name: valueOf("XIAO") returns XIAO, while valueOf("xiao") throws
     * IllegalArgumentException.
     */
    public enum OtherDiceBetType {
        DAN_SHU,
        SHUANG_SHU,
        DA,
        XIAO,
        BAOZI,
        ZERO,
        /**
         * Java allows the trailing comma after the last constant and adds no member for it, so
         * values() returns seven constants.
         */
        ZEROODD,
    }
}
