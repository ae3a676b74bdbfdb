#!/usr/bin/env bash
# Installs (Debian's mariadb-server, redis-server) and starts MariaDB, Redis and the IP-location
# stub on this machine, and creates the databases and their user. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v mariadbd >/dev/null || ! command -v redis-server >/dev/null; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server redis-server
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    (mariadbd-safe >/tmp/mariadb.log 2>&1 &)
    for _ in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb <<'SQL'
CREATE USER IF NOT EXISTS 'wxz'@'localhost' IDENTIFIED BY 'wxz';
CREATE DATABASE IF NOT EXISTS wxz_common DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS wxz_landlord DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS wxz_tenant DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS wxz_common_test DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS wxz_landlord_test DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS wxz_tenant_test DEFAULT CHARACTER SET utf8mb4;
GRANT ALL PRIVILEGES ON `wxz\_%`.* TO 'wxz'@'localhost';
SQL

redis-cli ping >/dev/null 2>&1 || redis-server --daemonize yes --bind 127.0.0.1 --port 6379 --dir /tmp

if ! curl -s -o /dev/null 'http://127.0.0.1:8090/?ip=127.0.0.1'; then
    (nohup java stubs/ip-location/IpLocationServer.java 8090 >/tmp/ip-location.log 2>&1 &)
    for _ in $(seq 60); do curl -s -o /dev/null 'http://127.0.0.1:8090/?ip=127.0.0.1' && break; sleep 1; done
fi
echo "services: MariaDB, Redis and the ip-location stub are up"
