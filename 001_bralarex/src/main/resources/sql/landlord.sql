-- 房东端：用户、角色、菜单、部门、字典；启动时建缺失的表，种子数据仅在缺失时插入
CREATE TABLE IF NOT EXISTS base_dept (
    id          VARCHAR(64)  NOT NULL PRIMARY KEY,
    `name`      VARCHAR(64)  NOT NULL,
    `data`      VARCHAR(64)  NOT NULL,
    `status`    TINYINT(1)   NOT NULL DEFAULT 1,
    create_time DATETIME(3)  NOT NULL DEFAULT CURRENT_TIMESTAMP(3)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS base_dict (
    id          VARCHAR(64)  NOT NULL PRIMARY KEY,
    p_id        VARCHAR(64)  NOT NULL DEFAULT '0',
    `name`      VARCHAR(64),
    `nick`      VARCHAR(64)  NOT NULL,
    `data`      VARCHAR(255),
    `desc`      VARCHAR(255),
    `status`    TINYINT(1)   NOT NULL DEFAULT 1,
    create_time DATETIME(3)  NOT NULL DEFAULT CURRENT_TIMESTAMP(3)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS base_menu (
    id          VARCHAR(64)  NOT NULL PRIMARY KEY,
    p_id        VARCHAR(64)  NOT NULL DEFAULT '0',
    icon        VARCHAR(255),
    `name`      VARCHAR(64)  NOT NULL,
    url         VARCHAR(255),
    `index`     INT          NOT NULL DEFAULT 0,
    `position`  VARCHAR(8),
    `desc`      VARCHAR(255),
    `status`    TINYINT(1)   NOT NULL DEFAULT 1,
    create_time DATETIME(3)  NOT NULL DEFAULT CURRENT_TIMESTAMP(3)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS base_role (
    id            VARCHAR(64)  NOT NULL PRIMARY KEY,
    `name`        VARCHAR(64)  NOT NULL,
    `data`        VARCHAR(64)  NOT NULL,
    `status`      TINYINT(1)   NOT NULL DEFAULT 1,
    extends_admin TINYINT(1)   NOT NULL DEFAULT 0,
    create_time   DATETIME(3)  NOT NULL DEFAULT CURRENT_TIMESTAMP(3)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS base_role_menu_rela (
    id          VARCHAR(64)  NOT NULL PRIMARY KEY,
    menu_id     VARCHAR(64)  NOT NULL,
    role_id     VARCHAR(64)  NOT NULL,
    create_time DATETIME(3)  NOT NULL DEFAULT CURRENT_TIMESTAMP(3)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS base_user (
    id                VARCHAR(64)  NOT NULL PRIMARY KEY,
    realname          VARCHAR(64),
    username          VARCHAR(64)  NOT NULL,
    password          VARCHAR(64)  NOT NULL,
    logo              VARCHAR(255),
    dept_id           VARCHAR(64),
    `desc`            VARCHAR(255),
    annual_leave_day  INT,
    annual_leave_hour DOUBLE,
    create_time       DATETIME(3)  NOT NULL DEFAULT CURRENT_TIMESTAMP(3),
    entry_time        DATE,
    contact_addr      VARCHAR(255),
    gender            TINYINT(1),
    `status`          TINYINT(1)   NOT NULL DEFAULT 1,
    phone_number      VARCHAR(32),
    remark            VARCHAR(255),
    birthday          DATE,
    id_card           VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS base_user_role_rela (
    id          VARCHAR(64)  NOT NULL PRIMARY KEY,
    user_id     VARCHAR(64)  NOT NULL,
    role_id     VARCHAR(64)  NOT NULL,
    create_time DATETIME(3)  NOT NULL DEFAULT CURRENT_TIMESTAMP(3)
) DEFAULT CHARSET = utf8mb4;

-- 种子：管理员 admin / 123456（BCrypt），管理员角色，二者的关联，一个部门
INSERT IGNORE INTO base_dept (id, `name`, `data`) VALUES ('1', '总部', 'headquarters');
INSERT IGNORE INTO base_role (id, `name`, `data`) VALUES ('1', '管理员', 'admin');
INSERT IGNORE INTO base_user (id, realname, username, password, logo, dept_id)
VALUES ('1', '管理员', 'admin', '$2a$10$rNi241GCxT8gto.l0vVojOri0VeZ40Sh44DDh89hoGfRKbGxIdfEa', 'file/logo.jpg?v=1.0.0', '1');
INSERT IGNORE INTO base_user_role_rela (id, user_id, role_id) VALUES ('1', '1', '1');
