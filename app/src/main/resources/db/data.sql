-- 作业需要的初始数据
SELECT 1;

-- 平台图标：注册时为每个用户生成一份
INSERT IGNORE INTO pf_icon (id, name, url) VALUES
    (1, '我的订单', 'icon/order.png'),
    (2, '收货地址', 'icon/address.png'),
    (3, '我的收藏', 'icon/collect.png'),
    (4, '优惠券', 'icon/coupon.png'),
    (5, '我的积分', 'icon/integral.png'),
    (6, '联系客服', 'icon/service.png');

-- 平台注册配置：免费空间 500 MB、短信 100 条、试用 15 天；注册不通知管理员
INSERT IGNORE INTO pf_enterprise_base (id, free_space, free_sms, free_days, register_notify_admin, admin_phone, money_to_balance)
VALUES (1, 500, 100, 15, 0, '13888888888', 1);
