/*
 * Builds a fixed table of regions and their international dialing codes as one ordered list of
 * Number beans, each grouped under an index key. The single static method creates a fresh
 * ArrayList on every call and appends entries in the order callers will receive them. First comes
 * a block of common regions keyed ".", then one separator entry, then letter groups from "A" to
 * "Z". No state is shared between calls and no other call has to come first. Number here is the
 * app's own bean from the import, which shadows java.lang.Number throughout this file.
 */
package com.quanonor.app.util;

import com.quanonor.app.bean.Number;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields and its only declared method is static, so it is used without creating
 * an instance.
 */
public class PhoneAreDataUtil {

    // Entries are (name, dialing code, index group); "." groups the common regions listed first.
    public static List<Number> getNumberList() {
        // A new list is allocated on each call, so a caller may sort, filter or remove entries
        // without affecting the list that any other call returns; the cost is that every entry is
        // rebuilt each time.
        List<Number> list = new ArrayList<>();
        // Insertion order is the order callers receive, so the "." block comes first and is not
        // sorted by name. Every region in it appears again under its letter group: "中国" is here
        // and again under "Z", so a search by name finds two entries.
        list.add(new Number("中国", "+86", "."));
        list.add(new Number("中国香港", "+852", "."));
        list.add(new Number("中国澳门", "+853", "."));
        list.add(new Number("中国台湾", "+886", "."));
        list.add(new Number("新加坡", "+65", "."));
        list.add(new Number("马来西亚", "+60", "."));
        // "美国" and "加拿大" both carry "+1", so a dialing code alone does not identify one entry. The
        // same holds for "+61", "+262", "+358", "+212" and "+223" further down.
        list.add(new Number("美国", "+1", "."));
        list.add(new Number("澳大利亚", "+61", "."));
        list.add(new Number("加拿大", "+1", "."));
        list.add(new Number("新西兰", "+64", "."));
        list.add(new Number("日本", "+81", "."));
        list.add(new Number("韩国", "+82", "."));
        // This is the only entry whose dialing code is an empty string and whose group key is its
        // own name rather than "." or a letter. It sits between the "." block and the "A" group.
        list.add(new Number("所有国家或地区", "", "所有国家或地区"));

        // Letter groups follow the pinyin initial of the Chinese name, e.g. "阿尔巴尼亚" begins with
        // "阿" (a) and lands in "A". Within a group the entries are not kept in alphabetical order,
        // so a caller that needs sorted groups must sort them itself.
        list.add(new Number("阿尔巴尼亚", "+355", "A"));
        list.add(new Number("阿尔及利亚", "+213", "A"));
        list.add(new Number("阿富汗", "+93", "A"));
        list.add(new Number("阿根廷", "+54", "A"));
        list.add(new Number("阿拉伯联合酋长国", "+971", "A"));
        list.add(new Number("阿鲁巴岛", "+297", "A"));
        list.add(new Number("阿曼", "+968", "A"));
        list.add(new Number("阿塞拜疆", "+994", "A"));
        list.add(new Number("阿森松", "+247", "A"));
        list.add(new Number("埃及", "+20", "A"));
        list.add(new Number("埃塞俄比亚", "+251", "A"));
        list.add(new Number("爱尔兰", "+353", "A"));
        list.add(new Number("爱沙尼亚", "+372", "A"));
        list.add(new Number("安道尔", "+376", "A"));
        list.add(new Number("安哥拉", "+244", "A"));
        // Some codes run to four digits after "+", such as "+1264" here and "+3491" under "J".
        // Code length therefore varies from one digit ("+7") to four, and a parser must not assume
        // a fixed width.
        list.add(new Number("安圭拉", "+1264", "A"));
        list.add(new Number("安提瓜和巴布达", "+1268", "A"));
        list.add(new Number("奥地利", "+43", "A"));
        list.add(new Number("奥兰群岛", "+358", "A"));
        list.add(new Number("澳大利亚", "+61", "A"));
        // Names prefixed with "中国" are grouped by the place name after that prefix. "中国澳门" goes
        // under "A" here, "中国台湾" under "T" and "中国香港" under "X", while plain "中国" stays under "Z".
        list.add(new Number("中国澳门", "+853", "A"));

        list.add(new Number("巴巴多斯", "+1246", "B"));
        list.add(new Number("巴哈马", "+1242", "B"));
        list.add(new Number("巴基斯坦", "+92", "B"));
        list.add(new Number("巴拉圭", "+595", "B"));
        list.add(new Number("巴勒斯坦", "+970", "B"));
        list.add(new Number("巴林", "+973", "B"));
        list.add(new Number("巴拿马", "+507", "B"));
        list.add(new Number("巴西", "+55", "B"));
        list.add(new Number("白俄罗斯", "+375", "B"));
        list.add(new Number("百慕大", "+1441", "B"));
        list.add(new Number("保加利亚", "+359", "B"));
        list.add(new Number("北马里亚纳群岛", "+1670", "B"));
        list.add(new Number("贝宁", "+229", "B"));
        list.add(new Number("比利时", "+32", "B"));
        list.add(new Number("冰岛", "+354", "B"));
        list.add(new Number("波多黎各", "+1787", "B"));
        list.add(new Number("波黑", "+387", "B"));
        list.add(new Number("波兰", "+48", "B"));
        list.add(new Number("玻利维亚", "+591", "B"));
        list.add(new Number("伯利兹", "+501", "B"));
        list.add(new Number("博茨瓦纳", "+267", "B"));
        list.add(new Number("不丹", "+975", "B"));
        list.add(new Number("布基拉法索", "+226", "B"));
        list.add(new Number("布隆迪", "+257", "B"));

        // "朝鲜" and "赤道几内亚" both take "C" from the ch- initial. The blank line between them has no
        // effect on the list.
        list.add(new Number("朝鲜", "+850", "C"));

        list.add(new Number("赤道几内亚", "+240", "C"));

        list.add(new Number("丹麦", "+45", "D"));
        list.add(new Number("德国", "+49", "D"));
        list.add(new Number("多哥", "+228", "D"));
        list.add(new Number("多米尼加共和国", "+1809", "D"));
        list.add(new Number("多米尼克", "+1767", "D"));

        list.add(new Number("俄罗斯", "+7", "E"));
        list.add(new Number("厄瓜多尔", "+593", "E"));
        list.add(new Number("厄立特里亚", "+291", "E"));

        list.add(new Number("法国", "+33", "F"));
        list.add(new Number("法罗群岛", "+298", "F"));
        list.add(new Number("法属波利尼西亚", "+689", "F"));
        list.add(new Number("法属圭亚那", "+594", "F"));
        list.add(new Number("梵蒂冈", "+379", "F"));
        list.add(new Number("菲律宾", "+63", "F"));
        list.add(new Number("斐济", "+679", "F"));
        list.add(new Number("芬兰", "+358", "F"));
        list.add(new Number("佛得角", "+238", "F"));

        list.add(new Number("冈比亚", "+220", "G"));
        list.add(new Number("刚果", "+242", "G"));
        list.add(new Number("刚果民主共和国", "+243", "G"));
        list.add(new Number("哥伦比亚", "+57", "G"));
        list.add(new Number("哥斯达黎加", "+506", "G"));
        list.add(new Number("格林纳达", "+1473", "G"));
        list.add(new Number("格陵兰岛", "+299", "G"));
        list.add(new Number("格鲁吉亚", "+995", "G"));
        list.add(new Number("瓜德罗普", "+590", "G"));
        list.add(new Number("关岛", "+1671", "G"));
        list.add(new Number("圭亚那", "+592", "G"));

        list.add(new Number("海地", "+509", "H"));
        list.add(new Number("韩国", "+82", "H"));
        list.add(new Number("荷兰", "+31", "H"));
        list.add(new Number("荷属安的列斯", "+599", "H"));
        list.add(new Number("洪都拉斯", "+504", "H"));

        list.add(new Number("吉布提", "+253", "J"));
        list.add(new Number("加拿大", "+1", "J"));
        list.add(new Number("吉尔吉斯斯坦", "+996", "J"));
        list.add(new Number("几内亚", "+224", "J"));
        list.add(new Number("加那利群岛", "+3491", "J"));
        list.add(new Number("加纳", "+233", "J"));
        list.add(new Number("加蓬", "+241", "J"));
        list.add(new Number("柬埔寨", "+855", "J"));
        list.add(new Number("捷克", "+420", "J"));

        list.add(new Number("喀麦隆", "+237", "K"));
        list.add(new Number("卡塔尔", "+974", "K"));
        list.add(new Number("开曼群岛", "+1345", "K"));
        list.add(new Number("科摩罗", "+269", "K"));
        list.add(new Number("科索沃", "+383", "K"));
        list.add(new Number("科特迪瓦", "+225", "K"));
        list.add(new Number("科威特", "+965", "K"));
        list.add(new Number("克罗地亚", "+385", "K"));
        list.add(new Number("肯尼亚", "+254", "K"));

        list.add(new Number("拉脱维亚", "+371", "L"));
        list.add(new Number("莱索托", "+266", "L"));
        list.add(new Number("老挝", "+856", "L"));
        list.add(new Number("黎巴嫩", "+961", "L"));
        list.add(new Number("立陶宛", "+370", "L"));
        list.add(new Number("利比里亚", "+231", "L"));
        list.add(new Number("利比亚", "+218", "L"));
        list.add(new Number("列支敦士登", "+423", "L"));
        list.add(new Number("留尼旺岛", "+262", "L"));
        list.add(new Number("卢森堡", "+352", "L"));
        list.add(new Number("卢旺达", "+250", "L"));
        list.add(new Number("罗马尼亚", "+40", "L"));

        list.add(new Number("马达加斯加", "+261", "M"));
        list.add(new Number("马尔代夫", "+960", "M"));
        list.add(new Number("马耳他", "+356", "M"));
        list.add(new Number("马拉维", "+265", "M"));
        list.add(new Number("马来西亚", "+60", "M"));
        list.add(new Number("马里", "+223", "M"));
        list.add(new Number("马其顿", "+389", "M"));
        list.add(new Number("马绍尔群岛", "+692", "M"));
        list.add(new Number("马提尼克", "+596", "M"));
        list.add(new Number("马约特", "+262", "M"));
        list.add(new Number("毛里求斯", "+230", "M"));
        list.add(new Number("毛里塔尼亚", "+222", "M"));
        list.add(new Number("美国", "+1", "M"));
        list.add(new Number("美属萨摩亚", "+1684", "M"));
        list.add(new Number("美属维尔京群岛", "+1340", "M"));
        list.add(new Number("蒙古", "+976", "M"));
        list.add(new Number("蒙塞拉特岛", "+1664", "M"));
        list.add(new Number("蒙特內哥羅", "+382", "M"));
        list.add(new Number("孟加拉国", "+880", "M"));
        list.add(new Number("秘鲁", "+51", "M"));
        list.add(new Number("密克罗尼西亚联邦", "+691", "M"));
        list.add(new Number("缅甸", "+95", "M"));
        list.add(new Number("摩尔多瓦", "+373", "M"));
        list.add(new Number("摩洛哥", "+212", "M"));
        list.add(new Number("摩纳哥", "+377", "M"));
        list.add(new Number("莫桑比克", "+258", "M"));
        list.add(new Number("墨西哥", "+52", "M"));

        list.add(new Number("纳米比亚", "+264", "N"));
        list.add(new Number("南非", "+27", "N"));
        list.add(new Number("尼泊尔", "+977", "N"));
        list.add(new Number("尼加拉瓜", "+505", "N"));
        list.add(new Number("尼日尔", "+227", "N"));
        list.add(new Number("尼日利亚", "+234", "N"));
        list.add(new Number("挪威", "+47", "N"));

        // No group exists for "I", "O", "U" or "V". The keys present are exactly the letters used
        // in these calls, so an index built from A to Z will find some letters empty.
        list.add(new Number("帕劳", "+680", "P"));
        list.add(new Number("葡萄牙", "+351", "P"));

        list.add(new Number("千里达及托巴哥", "+1868", "Q"));

        // "日本" files under "R" from the reading of "日", not under the "." key it also has at the
        // top of the list.
        list.add(new Number("日本", "+81", "R"));
        list.add(new Number("瑞典", "+46", "R"));
        list.add(new Number("瑞士", "+41", "R"));

        list.add(new Number("圣诞岛", "+61", "S"));
        list.add(new Number("圣基茨和尼维斯", "+1869", "S"));
        list.add(new Number("圣卢西亚", "+1758", "S"));
        list.add(new Number("圣马力诺", "+378", "S"));
        list.add(new Number("圣皮埃尔和密克隆群岛", "+508", "S"));
        list.add(new Number("圣文森特和格林纳丁斯", "+1784", "S"));
        list.add(new Number("斯里兰卡", "+94", "S"));
        list.add(new Number("斯洛伐克", "+421", "S"));
        list.add(new Number("斯洛文尼亚", "+386", "S"));
        list.add(new Number("斯威士兰", "+268", "S"));
        list.add(new Number("苏丹", "+249", "S"));
        list.add(new Number("苏里南", "+597", "S"));
        list.add(new Number("索马里", "+252", "S"));
        list.add(new Number("塔吉克斯坦", "+992", "S"));
        // "S" also collects names with the sh- initial, such as "沙特阿拉伯", so they sit alongside the
        // plain s- names in one group.
        list.add(new Number("沙特阿拉伯", "+966", "S"));
        list.add(new Number("塞舌尔", "+248", "S"));
        list.add(new Number("塞浦路斯", "+357", "S"));
        list.add(new Number("塞内加尔", "+221", "S"));
        list.add(new Number("塞拉利昂", "+232", "S"));
        list.add(new Number("塞尔维亚", "+381", "S"));
        list.add(new Number("萨尔瓦多", "+503", "S"));

        list.add(new Number("汤加", "+676", "T"));
        list.add(new Number("坦桑尼亚", "+255", "T"));
        list.add(new Number("泰国", "+66", "T"));
        // Like the other "中国" entries, "中国台湾" is keyed by the place name that follows the prefix,
        // so it joins the "T" group.
        list.add(new Number("中国台湾", "+886", "T"));
        list.add(new Number("特克斯和凯科斯群岛", "+1649", "T"));
        list.add(new Number("突尼斯", "+216", "T"));
        list.add(new Number("图瓦卢", "+688", "T"));
        list.add(new Number("土耳其", "+90", "T"));
        list.add(new Number("土库曼斯坦", "+993", "T"));

        // The wu- initial of "乌" puts these names under "W", which is why there is no "U" group.
        list.add(new Number("乌兹别克斯坦", "+998", "W"));
        list.add(new Number("乌拉圭", "+598", "W"));
        list.add(new Number("乌克兰", "+380", "W"));
        list.add(new Number("乌诺", "+223", "W"));

        list.add(new Number("叙利亚", "+963", "X"));
        list.add(new Number("匈牙利", "+36", "X"));
        list.add(new Number("新西兰", "+64", "X"));
        list.add(new Number("新喀里多尼亚", "+687", "X"));
        list.add(new Number("新加坡", "+65", "X"));
        // "中国香港" lands in "X" because its place name starts with "香" (xiang). It is the second
        // copy of the "." entry with the same name and code.
        list.add(new Number("中国香港", "+852", "X"));
        list.add(new Number("希腊", "+30", "X"));
        list.add(new Number("西萨摩亚", "+685", "X"));
        list.add(new Number("西撒哈拉", "+212", "X"));
        list.add(new Number("西班牙", "+34", "X"));

        list.add(new Number("越南", "+84", "Y"));
        list.add(new Number("约旦", "+962", "Y"));
        list.add(new Number("英属维尔京群岛", "+1284", "Y"));
        list.add(new Number("英国", "+44", "Y"));
        list.add(new Number("印度尼西亚", "+62", "Y"));
        list.add(new Number("印度", "+91", "Y"));
        list.add(new Number("意大利", "+39", "Y"));
        list.add(new Number("以色列", "+972", "Y"));
        list.add(new Number("伊朗", "+98", "Y"));
        list.add(new Number("伊拉克", "+964", "Y"));
        list.add(new Number("也门", "+967", "Y"));
        list.add(new Number("亚美尼亚", "+374", "Y"));
        list.add(new Number("牙买加", "+1876", "Y"));

        // The "Z" group closes the list. "中国" here repeats the first entry of the list with the
        // same code.
        list.add(new Number("中国", "+86", "Z"));
        list.add(new Number("中非", "+236", "Z"));
        list.add(new Number("智利", "+56", "Z"));
        list.add(new Number("直布罗陀", "+350", "Z"));
        list.add(new Number("乍得", "+235", "Z"));
        list.add(new Number("赞比亚", "+260", "Z"));

        // The result is a mutable ArrayList that is never null or empty. Callers can therefore add
        // entries to their own copy without changing what later calls return.
        return list;
    }
}
