#!/usr/bin/env bash
# Starts the servers the app, its tests and CI need (idempotent; safe to run again):
#   MariaDB 127.0.0.1:3306 (root, empty password, database smdh), Redis 127.0.0.1:6379,
#   MongoStub 127.0.0.1:27017 and HttpStubs 127.0.0.1:18080 (stand-ins from stubs/).
set -euo pipefail
cd "$(dirname "${BASH_SOURCE[0]}")/.."
exec 9>/tmp/smdh-servers.lock && flock 9   # no duplicate starts when run twice at once (servers get 9>&-)

listening() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_for() {  # wait_for <what> <command...>
    local what=$1; shift
    for _ in $(seq 120); do "$@" >/dev/null 2>&1 && return 0; sleep 0.5; done
    echo "servers.sh: $what did not come up" >&2; exit 1
}
updated=
apt_install() {
    [ -n "$updated" ] || { apt-get update -q; updated=1; }
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q "$@"
}

# --- MariaDB ---
sql() { "$(command -v mariadb || command -v mysql)" "$@"; }
if ! sql -h127.0.0.1 -uroot -e 'select 1' >/dev/null 2>&1; then
    [ -x /usr/sbin/mariadbd ] || apt_install mariadb-server
    if ! [ -S /run/mysqld/mysqld.sock ] || ! sql -uroot -e 'select 1' >/dev/null 2>&1; then
        mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
        [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql >/dev/null
        start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --user=mysql 9>&-
        wait_for "MariaDB socket" sql -uroot -e 'select 1'
    fi
    if ! sql -h127.0.0.1 -uroot -e 'select 1' >/dev/null 2>&1; then
        sql -uroot -e "ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD(''); FLUSH PRIVILEGES"
    fi
    wait_for "MariaDB on 127.0.0.1:3306" sql -h127.0.0.1 -uroot -e 'select 1'
fi
sql -h127.0.0.1 -uroot -e 'CREATE DATABASE IF NOT EXISTS smdh DEFAULT CHARACTER SET utf8mb4'

# --- Redis ---
if [ "$(redis-cli -h 127.0.0.1 -p 6379 ping 2>/dev/null)" != PONG ]; then
    command -v redis-server >/dev/null || apt_install redis-server
    redis-server --daemonize yes --bind 127.0.0.1 --port 6379 --save "" --appendonly no 9>&-
    wait_for "Redis" bash -c '[ "$(redis-cli -h 127.0.0.1 -p 6379 ping)" = PONG ]'
fi

# --- Stand-ins (stubs/) ---
jar=stubs/target/smdh-stubs-1.0.0.jar
if [ ! -f "$jar" ] || [ ! -d stubs/target/lib ] || [ -n "$(find stubs/pom.xml stubs/src -newer "$jar" | head -1)" ]; then
    mvn -B -q -f stubs/pom.xml package -DskipTests  # also copies runtime jars to stubs/target/lib
    touch "$jar"
fi
classpath="$jar:stubs/target/lib/*"
start_stub() {  # start_stub <port> <class> <log>
    listening "$1" && return 0
    setsid nohup java -cp "$classpath" "com.lordavel.smdh.stubs.$2" "$1" >"stubs/target/$3" 2>&1 </dev/null 9>&- &
}
start_stub 27017 MongoStub mongo.log
start_stub 18080 HttpStubs http.log
wait_for "MongoStub on 27017 (see stubs/target/mongo.log)" listening 27017
wait_for "HttpStubs on 18080 (see stubs/target/http.log)" listening 18080
echo "servers.sh: MariaDB :3306, Redis :6379, MongoStub :27017, HttpStubs :18080 are up"
