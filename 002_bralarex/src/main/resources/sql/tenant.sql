-- 租户端：在房东端的表上（sql/landlord.sql 先执行）加部门树的父主键（"0" 为顶级）、用户的 openId 与用户部门关联
ALTER TABLE base_dept ADD COLUMN IF NOT EXISTS p_id VARCHAR(64) NOT NULL DEFAULT '0' AFTER id;
ALTER TABLE base_user ADD COLUMN IF NOT EXISTS open_id VARCHAR(64);

CREATE TABLE IF NOT EXISTS base_user_dept_rela (
    id          VARCHAR(64)  NOT NULL PRIMARY KEY,
    user_id     VARCHAR(64)  NOT NULL,
    dept_id     VARCHAR(64)  NOT NULL,
    create_time DATETIME(3)  NOT NULL DEFAULT CURRENT_TIMESTAMP(3)
) DEFAULT CHARSET = utf8mb4;

-- 种子：管理员与其部门的关联
INSERT IGNORE INTO base_user_dept_rela (id, user_id, dept_id) VALUES ('1', '1', '1');
