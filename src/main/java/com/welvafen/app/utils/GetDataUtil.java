/*
 * Supplies the job lists as fixed data. Each category method builds two new ZhiWeiInfo objects on
 * every call and returns them in a fixed-size list. getZongHeList joins all six categories into
 * one growable list, and the getLimit methods take the first job of the first five categories. No
 * field is kept, so every call returns fresh objects.
 */
package com.welvafen.app.utils;

import com.welvafen.app.bean.ZhiWeiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The jobs of each category. The app has no server, so the data stands here.
 */
public class GetDataUtil {

    /** 临时工人 */
    public List<ZhiWeiInfo> getLinshi() {
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException, so a caller that needs to grow it copies it first, as
        // getZongHeList does. The twelve job names are all distinct, which the name-keyed saved
        // and browsed lists need.
        return Arrays.asList(
                new ZhiWeiInfo("仓库搬运工", "150元/天", "顺达物流有限公司", "朝阳区", "2016-09-01", "浏览326次",
                        "周末 8:00-17:00", "招10人", "王先生", "13800000001", "朝阳区东坝物流园",
                        "装卸、搬运货物，能吃苦耐劳，当天结算。"),
                new ZhiWeiInfo("展会布展工", "180元/天", "华展会展服务公司", "丰台区", "2016-09-02", "浏览158次",
                        "9:00-18:00，共3天", "招6人", "李先生", "13800000002", "丰台区国际会展中心",
                        "协助搭建展位、搬运展品，有相关经验者优先。"));
    }

    /** 家政家教 */
    public List<ZhiWeiInfo> getJiaZheng() {
        return Arrays.asList(
                new ZhiWeiInfo("小学数学家教", "80元/小时", "启明家教中心", "海淀区", "2016-09-01", "浏览412次",
                        "每周六 14:00-16:00", "招2人", "张老师", "13800000003", "海淀区学院路",
                        "辅导小学五年级数学，在校大学生优先。"),
                new ZhiWeiInfo("钟点保洁", "35元/小时", "洁家家政公司", "西城区", "2016-09-03", "浏览97次",
                        "工作日 9:00-12:00", "招4人", "赵女士", "13800000004", "西城区月坛街道",
                        "上门打扫居室卫生，细心负责。"));
    }

    /** 传单派发 */
    public List<ZhiWeiInfo> getChandan() {
        return Arrays.asList(
                new ZhiWeiInfo("地铁口传单派发", "100元/天", "优品广告公司", "东城区", "2016-09-02", "浏览275次",
                        "周末 10:00-16:00", "招8人", "刘先生", "13800000005", "东城区东直门地铁站",
                        "在地铁口派发健身房宣传单，不得乱扔。"),
                new ZhiWeiInfo("商场传单派发", "90元/天", "星光文化传媒", "朝阳区", "2016-09-04", "浏览133次",
                        "周六 11:00-17:00", "招5人", "陈小姐", "13800000006", "朝阳区大悦城",
                        "在商场门口派发新店开业传单，形象良好。"));
    }

    /** 促销导购 */
    public List<ZhiWeiInfo> getCuxiao() {
        return Arrays.asList(
                new ZhiWeiInfo("超市饮料促销", "120元/天", "清泉饮品公司", "海淀区", "2016-09-03", "浏览219次",
                        "周末 9:00-18:00", "招6人", "孙经理", "13800000007", "海淀区中关村超市",
                        "在超市推介新品饮料，口齿伶俐，有提成。"),
                new ZhiWeiInfo("手机卖场导购", "150元/天", "锐达通讯", "西城区", "2016-09-05", "浏览88次",
                        "10:00-19:00，共7天", "招3人", "周经理", "13800000008", "西城区西单数码城",
                        "为顾客介绍手机功能，促成购买，熟悉手机者优先。"));
    }

    /** 礼仪模特 */
    public List<ZhiWeiInfo> getLiyi() {
        return Arrays.asList(
                new ZhiWeiInfo("车展礼仪", "300元/天", "盛典礼仪公司", "朝阳区", "2016-09-04", "浏览503次",
                        "9:00-17:00，共2天", "招10人", "吴小姐", "13800000009", "朝阳区国际展览中心",
                        "车展现场迎宾引导，身高165cm以上，形象气质佳。"),
                new ZhiWeiInfo("服装平面模特", "500元/天", "衣尚摄影工作室", "东城区", "2016-09-06", "浏览346次",
                        "单次拍摄约6小时", "招2人", "郑先生", "13800000010", "东城区798摄影棚",
                        "拍摄网店服装图片，需提供近照。"));
    }

    /** 问卷调查 */
    public List<ZhiWeiInfo> getWenJuan() {
        return Arrays.asList(
                new ZhiWeiInfo("街头问卷调查", "110元/天", "众信市场调研", "海淀区", "2016-09-05", "浏览187次",
                        "周末 9:00-17:00", "招12人", "何小姐", "13800000011", "海淀区五道口",
                        "在街头邀请路人填写消费问卷，每天完成30份。"),
                new ZhiWeiInfo("电话回访调查", "20元/小时", "众信市场调研", "丰台区", "2016-09-07", "浏览64次",
                        "工作日 13:00-17:00", "招5人", "何小姐", "13800000012", "丰台区总部基地",
                        "按名单电话回访客户满意度，普通话标准。"));
    }

    /** 综合服务: every job of the categories, by which saved and browsed names are found */
    public List<ZhiWeiInfo> getZongHeList() {
        // Entries follow the order of the calls below: with two jobs per category the result has
        // twelve, the first two from getLinshi and the last two from getWenJuan.
        List<ZhiWeiInfo> list = new ArrayList<ZhiWeiInfo>();
        list.addAll(getLinshi());
        list.addAll(getJiaZheng());
        list.addAll(getChandan());
        list.addAll(getCuxiao());
        list.addAll(getLiyi());
        list.addAll(getWenJuan());
        return list;
    }

    /**
     * Builds the whole category to take its first entry, so two calls return different instances
     * with the same text; getLimitOne to getLimitFive cover the first five categories in order.
     */
    public ZhiWeiInfo getLimitOne() {
        return getLinshi().get(0);
    }

    public ZhiWeiInfo getLimitTwo() {
        return getJiaZheng().get(0);
    }

    public ZhiWeiInfo getLimitThree() {
        return getChandan().get(0);
    }

    public ZhiWeiInfo getLimitFour() {
        return getCuxiao().get(0);
    }

    public ZhiWeiInfo getLimitFive() {
        return getLiyi().get(0);
    }
}
