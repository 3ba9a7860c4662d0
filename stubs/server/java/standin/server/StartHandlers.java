/*
 * Part of the stand-in for the app's backend (see StandInServer): the app's start: the version and
 * settings request, the session request and login.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.Json.obj;

final class StartHandlers implements StandInServer.TxHandler {

    @Override
    public Object answer(StandInServer server, StandInServer.Exchange exchange, String trxCode, Map<String, Object> message) {
        if (!trxCode.isEmpty()) {
            return null;
        }
        if (message.isEmpty()) {
            return StandInServer.record(config(server));
        }
        if (message.containsKey("C_SESSION_ID")) {
            return StandInServer.record(session(server));
        }
        if (message.keySet().equals(Set.of("MEMB_CD", ""))) {
            return login(server, exchange, String.valueOf(message.get("MEMB_CD")));
        }
        return null;
    }

    /** The answer to the version and settings requests: one record that both parsers read. */
    private static Map<String, Object> config(StandInServer server) {
        Settings s = server.settings;
        String base = "http://localhost:" + server.port() + "/";
        Map<String, Object> version = obj(
                "c_available_service", s.is("service_available"),
                "c_available_act", s.get("service_message"),
                "c_program_ver", s.get("program_version"),
                "c_minimum_ver", s.get("minimum_version"),
                "c_update_close", s.is("update_close"),
                "c_update_act", s.get("update_message"),
                "c_appstore_url", s.get("appstore_url"),
                "c_master_id", "",
                "c_update_date", "");
        List<Object> notices = new ArrayList<>();
        if (s.is("notices")) {
            notices.add(obj("ACT_ID", "N1", "ACT_URL", base + "notice.act", "ACT_START_DATE", "20000101",
                    "ACT_END_DATE", "29991231", "ACT_MEMO", "0"));
        }
        Map<String, Object> menu = obj("", "", "c_available_service", true, "c_available_act", "");
        return obj(
                "c_common_head", version,
                "", s.is("notices"),
                "c_act_list", notices,
                "c_session_time", s.number("session_time"),
                "c_network_timeout", s.number("network_timeout"),
                "c_crypto_key", s.get("crypto_key"),
                "c_pref_crypto_key", s.get("pref_crypto_key"),
                "c_locale", "ko",
                "vaccine_site_id", s.get("vaccine_site_id"),
                "vaccine_license", s.get("vaccine_license"),
                "tele_corp_list", new ArrayList<>(Arrays.asList(obj("code", "SKT", "name", "SKT"), obj("code", "KT", "name", "KT"),
                        obj("code", "LGU", "name", "LG U+"))),
                "c_web_url", obj("c_site_url", base, "INTRO_URL", base + "intro.act", "CS_URL", base + "cs.act",
                        "NOTI_BOARD_URL", base + "notice.act", "PHONE_CERT_URL", base + "phone_cert.act"),
                "my_franchise_svc", obj("is_visible", true, "c_available_service", true, "c_available_act", "", "", base + "franchise_search.act"),
                "c_menu_info", obj("MAIN_TAB_MNU_LIST", new ArrayList<>(Arrays.asList(menu)),
                        "SET_MNU_LIST", new ArrayList<>(), "PAY_MNU_LIST", new ArrayList<>()));
    }

    /** The answer to the session request: banners, the crypt key and the intro's message. */
    private static Map<String, Object> session(StandInServer server) {
        String base = "http://localhost:" + server.port() + "/";
        Map<String, Object> banner = obj("BANNER_SEQ", "1", "BANNER_IMG_INFO", "banner1.png",
                "BANNER_URL", base + "event.act", "BANNER_URL_TP", "", "BANNER_ACT_URL", base + "event.act");
        return obj(
                "BANNER_IMG_NEW_LIST", new ArrayList<>(Arrays.asList(banner)),
                "BANNER_GRP_NEW_LIST", new ArrayList<>(Arrays.asList(obj("", "", "BNR_IMG_LIST",
                        new ArrayList<>(Arrays.asList(banner))))),
                "CRYP_KEY", server.settings.get("crypto_key"),
                "C_ACT_ERR_MSG", server.settings.get("intro_message"),
                "", "");
    }

    /** The answer to a member's login: the member's info, or a refusal for an unknown member. */
    private static Object login(StandInServer server, StandInServer.Exchange exchange, String memberCode) {
        Map<String, Object> member = server.members.get(memberCode);
        if (member == null) {
            return StandInServer.refuse("unregistered member");
        }
        exchange.login(memberCode);
        Map<String, Object> info = new LinkedHashMap<>(obj(
                "MEMB_CD", memberCode,
                "BADGE_CNT", "0",
                "LOCK_YN", "N",
                "PUSH_REG_YN", "Y",
                "PERS_REG_YN", "N",
                "CORP_REG_YN", "N",
                "ZEROPAY_GIFT_JOIN_YN", "N",
                "SMALL_YN", "N",
                "USER_TP", "P"));
        info.putAll(member);
        return StandInServer.record(info);
    }
}
