/*
 * Holds one job as twelve text fields, all set by the constructor and read through getters. There
 * are no setters, so a job keeps its values after it is built. Serializable lets it travel as an
 * intent extra.
 */
package com.welvafen.app.bean;

import java.io.Serializable;

/**
 * 职位: a job, handed to the detail screen in a Bundle as "info".
 */
public class ZhiWeiInfo implements Serializable {
    /** 职位名称 */
    private String zhiweiName;
    /** 薪资 */
    private String money;
    /** 公司 */
    private String companyName;
    /** 区域 */
    private String diQu;
    /** 发布日期 */
    private String publishTime;
    /** 浏览次数 */
    private String lookNumber;
    /** 工作时间 */
    private String workTime;
    /** 招聘人数 */
    private String zhaoNumber;
    /** 联系人 */
    private String relName;
    /** 电话 */
    private String phone;
    /** 地址 */
    private String address;
    /** 职位描述 */
    private String jobDescription;

    /**
     * Arguments are positional and all Strings, so swapping two still compiles; their order
     * follows the field order above. Prices and counts are kept as display text, not numbers.
     */
    public ZhiWeiInfo(String zhiweiName, String money, String companyName, String diQu,
                      String publishTime, String lookNumber, String workTime, String zhaoNumber,
                      String relName, String phone, String address, String jobDescription) {
        this.zhiweiName = zhiweiName;
        this.money = money;
        this.companyName = companyName;
        this.diQu = diQu;
        this.publishTime = publishTime;
        this.lookNumber = lookNumber;
        this.workTime = workTime;
        this.zhaoNumber = zhaoNumber;
        this.relName = relName;
        this.phone = phone;
        this.address = address;
        this.jobDescription = jobDescription;
    }

    /**
     * The name is the key of the saved and browsed lists, so two jobs with the same name count as
     * one there.
     */
    public String getZhiweiName() {
        return zhiweiName;
    }

    public String getMoney() {
        return money;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDiQu() {
        return diQu;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getLookNumber() {
        return lookNumber;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getZhaoNumber() {
        return zhaoNumber;
    }

    public String getRelName() {
        return relName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getJobDescription() {
        return jobDescription;
    }
}
